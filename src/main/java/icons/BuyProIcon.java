/*
 * Passes the buy-pro label string and its icon drawable to ResourceHolder's constructor.
 */
package icons;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Buy Pro item.
 */
public class BuyProIcon extends ResourceHolder {

    public BuyProIcon() {
        super(R.string.nav_buy_pro, R.drawable.nav_buy_pro);
    }
}
