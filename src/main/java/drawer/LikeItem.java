/*
 * Passes the like label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Like item.
 */
public class LikeItem extends ResourceHolder {

    public LikeItem() {
        super(R.string.nav_like, R.drawable.nav_like);
    }
}
