/*
 * Adapts View clicks to one handler shared by many views; each listener tags every click with its
 * fixed sourceId, so one method can switch on it.
 */
package callback;

import android.view.View;

/**
 * Click listener of a binding: hands the click to the binding with the id of the view's source.
 */
public final class ClickListener implements View.OnClickListener {
    private final ClickHandler handler;
    private final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // Runs on every click and forwards the view as received.
        handler.onClickInternal(sourceId, view);
    }

    public interface ClickHandler {
        void onClickInternal(int sourceId, View view);
    }
}
