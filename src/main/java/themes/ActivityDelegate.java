/*
 * Keeps the settings view model for a preference screen. Its onCreate and onSaveInstanceState
 * hooks accept the fragment and bundles but do no work, so nothing is restored or saved here.
 */
package themes;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import viewmodels.SettingsViewModel;

/**
 * Joins a themed settings screen to its view model and preferences. The theme preference opens
 * the theme picker itself (ThemePreference.onClick, through ThemePreferenceActivity.createIntent).
 */
public final class ActivityDelegate {

    private final SettingsViewModel model;

    public ActivityDelegate(SettingsViewModel model) {
        this.model = model;
    }

    public void onCreate(PreferenceFragmentCompat fragment, Bundle savedInstanceState) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
