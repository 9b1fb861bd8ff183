/*
 * Subclasses choose the Random; both draws call getRandom() anew each time, so it may return a
 * different instance per call or per thread.
 */
package random;

import java.util.Random;

/**
 * A random source that draws every value from the {@link Random} returned by getRandom().
 */
public abstract class JavaRandomSource extends RandomSource {

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int bound) {
        return getRandom().nextInt(bound);
    }
}
