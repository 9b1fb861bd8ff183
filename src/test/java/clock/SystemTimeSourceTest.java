/*
 * Checks that SystemTimeSource hands out one shared TimeSource whose now falls between two
 * System.currentTimeMillis readings taken around the call.
 */
package clock;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemTimeSourceTest {

    @Test
    public void sharedSourceGivesWallClockTime() {
        TimeSource source = SystemTimeSource.getInstance();
        assertSame(source, SystemTimeSource.getInstance());
        long before = System.currentTimeMillis();
        long now = source.now();
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}
