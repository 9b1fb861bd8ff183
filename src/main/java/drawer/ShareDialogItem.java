/*
 * Passes the share label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Share item.
 */
public class ShareDialogItem extends ResourceHolder {

    public ShareDialogItem() {
        super(R.string.nav_share, R.drawable.nav_share);
    }
}
