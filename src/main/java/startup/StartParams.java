/*
 * An immutable holder of a single restart flag, fixed when it is constructed.
 */
package startup;

/**
 * What a start-up run is given: whether it repeats an earlier start. The application's own start
 * passes false.
 */
public final class StartParams {

    private final boolean restart;

    public StartParams(boolean restart) {
        this.restart = restart;
    }
}
