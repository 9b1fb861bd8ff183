/*
 * Adapts CompoundButton's checked-change callback to one handler shared by many buttons. Each
 * listener carries a fixed sourceId so that a single handler method can tell which button fired.
 */
package callback;

import android.widget.CompoundButton;

/**
 * Checked-change listener of a binding: hands the change to the binding with the id of its source.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final CheckedChangeHandler handler;
    private final int sourceId;

    public CheckedChangeListener(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The button and its new state are forwarded as received; the handler is called without a
        // null check.
        handler.onCheckedChangeInternal(sourceId, button, checked);
    }

    /**
     * Implemented by the object that owns all the listeners; it switches on sourceId.
     */
    public interface CheckedChangeHandler {
        void onCheckedChangeInternal(int sourceId, CompoundButton button, boolean checked);
    }
}
