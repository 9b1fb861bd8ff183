/*
 * Hands the drawer's Information title string and icon drawable to ResourceHolder; it adds no
 * behaviour.
 */
package information;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Information item.
 */
public class InformationItem extends ResourceHolder {

    public InformationItem() {
        super(R.string.nav_information, R.drawable.nav_information);
    }
}
