package events;

/**
 * A source of events, reported to its {@link Callback}.
 */
public interface EventSource {

    /**
     * Receives the events of an EventSource.
     */
    interface Callback {
    }
}
