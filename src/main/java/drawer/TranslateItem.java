/*
 * Passes the translate label string and its icon drawable to ResourceHolder's constructor.
 */
package drawer;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Translate item.
 */
public class TranslateItem extends ResourceHolder {

    public TranslateItem() {
        super(R.string.nav_translate, R.drawable.nav_translate);
    }
}
