/*
 * An EventSource.Callback implementation that declares no members of its own.
 */
package callbacks;

import events.EventSource;

class NoOpCallback implements EventSource.Callback {
}
