package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

/**
 * A random source that hands out the {@link Random} kept by its
 * {@link RandomHolder}.
 */
public final class ThreadLocalRandomSource extends JavaRandomSource {
    /**
     * Each source has its own holder, and every getRandom() call reads from it.
     */
    private final RandomHolder randomHolder = new RandomHolder();

    @Override
    public Random getRandom() {
        Random random = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(random, "get(...)");
        return random;
    }
}
