package clock;

/**
 * A {@link TimeSource} that reads {@link System#currentTimeMillis()}.
 *
 * <p>The single shared instance is created on the first call to
 * {@link #getInstance()}.
 */
public class SystemTimeSource implements TimeSource {
    private static SystemTimeSource instance;

    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    /** Returns the current Unix time in milliseconds. */
    @Override
    public long now() {
        // Wall-clock time; it can jump backward or forward when the system clock is changed.
        return System.currentTimeMillis();
    }

    /**
     * Private, so getInstance() is the only way to obtain an instance.
     */
    private SystemTimeSource() {
    }
}
