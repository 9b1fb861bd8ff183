/*
 * Passes the more-apps label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's More apps item.
 */
public class MoreAppsItem extends ResourceHolder {

    public MoreAppsItem() {
        super(R.string.nav_more_apps, R.drawable.nav_more_apps);
    }
}
