/*
 * Checks that Either.Right compares and hashes by the value it holds: equal strings in distinct
 * objects are equal, two nulls are equal and hash to 0, and a Right never equals its bare value.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EitherTest {

    @Test
    public void rightsAreEqualByValue() {
        // new String makes a distinct object, so equality must come from equals, not identity.
        assertEquals(new Either.Right("a"), new Either.Right(new String("a")));
        assertEquals(new Either.Right("a").hashCode(), new Either.Right("a").hashCode());
        assertEquals(new Either.Right(null), new Either.Right(null));
        assertEquals(0, new Either.Right(null).hashCode());
        assertNotEquals(new Either.Right("a"), new Either.Right("b"));
        assertNotEquals(new Either.Right(null), new Either.Right("a"));
        assertNotEquals(new Either.Right("a"), "a");
    }
}
