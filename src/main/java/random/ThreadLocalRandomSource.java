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
        Object obj = this.randomHolder.get();
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // The cast throws ClassCastException if the holder yields anything but a Random.
        return (Random) obj;
    }
}
