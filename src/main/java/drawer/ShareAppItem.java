/*
 * Passes the share-app label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Share app item.
 */
public class ShareAppItem extends ResourceHolder {

    public ShareAppItem() {
        super(R.string.nav_share_app, R.drawable.nav_share_app);
    }
}
