/*
 * Hands the drawer's Settings title string and icon drawable to ResourceHolder; it adds no
 * behaviour.
 */
package settings;

import app.ui.resources.ResourceHolder;

import com.lorvonix.handwrite.R;

/**
 * The drawer's Settings item.
 */
public class SettingsItem extends ResourceHolder {

    public SettingsItem() {
        super(R.string.nav_settings, R.drawable.nav_settings);
    }
}
