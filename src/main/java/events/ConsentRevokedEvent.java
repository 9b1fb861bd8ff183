package events;

/**
 * Posted through the queue once the user has revoked ads consent.
 */
public final class ConsentRevokedEvent {
}
