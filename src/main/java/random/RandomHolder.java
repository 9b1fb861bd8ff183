/*
 * Each thread gets its own Random, so threads never share one instance or its seed state.
 */
package random;

import java.util.Random;

/**
 * Holds one {@link Random} per thread, created on the thread's first get().
 */
public final class RandomHolder extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
