/*
 * Defines an integer random source whose DEFAULT instance passes both calls to one static
 * ThreadLocalRandomSource that is shared by all callers.
 */
package random;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A source of randomness for integers.
 */
public abstract class RandomSource {
    public static final Default DEFAULT = new Default(null);
    /**
     * Created once when the class loads; getSource always returns this same object.
     */
    private static final RandomSource source = new ThreadLocalRandomSource();

    /**
     * Forwards every call to the shared source.
     */
    public static final class Default extends RandomSource implements Serializable {

        /**
         * Ignores its marker argument and only chains to the private constructor.
         */
        public Default(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Default() {
        }

        @Override
        public int nextInt() {
            return getSource().nextInt();
        }

        @Override
        public int nextIntBounded(int bound) {
            return getSource().nextIntBounded(bound);
        }
    }

    public static final RandomSource getSource() {
        return source;
    }

    public abstract int nextInt();

    public abstract int nextIntBounded(int bound);
}
