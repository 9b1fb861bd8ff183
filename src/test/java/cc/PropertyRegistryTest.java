package cc;

import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.koin.core.Koin;

public class PropertyRegistryTest {

    @Test
    public void takesARealKoinAndRejectsNull() {
        new a_2(new Koin());
        assertThrows(NullPointerException.class, () -> new a_2(null));
    }
}
