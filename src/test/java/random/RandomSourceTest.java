/*
 * Checks that RandomSource.DEFAULT gives bounded ints in range and spread-out unbounded ints,
 * rejects a bound of zero, and that RandomSource.getSource is a ThreadLocalRandomSource that gives
 * the same Random again on one thread and another Random on a second thread.
 */
package random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class RandomSourceTest {

    @Test
    public void defaultGivesIntsAndBoundedInts() {
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            int n = RandomSource.DEFAULT.nextIntBounded(3);
            assertTrue(n >= 0 && n < 3);
            seen.add(n);
            seen.add(RandomSource.DEFAULT.nextInt());
        }
        // Over 200 rounds the bounded draws give at most three values, so a set larger than 100
        // needs at least 98 distinct unbounded ints.
        assertTrue(seen.containsAll(java.util.Arrays.asList(0, 1, 2)) && seen.size() > 100);
        assertThrows(IllegalArgumentException.class, () -> RandomSource.DEFAULT.nextIntBounded(0));
    }

    @Test
    public void sharedSourceKeepsOneRandomPerThread() throws InterruptedException {
        // The cast fails with a ClassCastException if getSource gives any other kind of source.
        ThreadLocalRandomSource source = (ThreadLocalRandomSource) RandomSource.getSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread t = new Thread(() -> other.set(source.getRandom()));
        t.start();
        // join waits until the other thread has stored its Random before the comparison.
        t.join();
        assertNotSame(mine, other.get());
    }
}
