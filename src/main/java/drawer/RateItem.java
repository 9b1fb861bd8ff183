/*
 * Passes the rate label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Rate item.
 */
public class RateItem extends ResourceHolder {

    public RateItem() {
        super(R.string.nav_rate, R.drawable.nav_rate);
    }
}
