/*
 * Themes the settings fragment through an ActivityDelegate built from the SettingsViewModel.
 * onCreate builds the delegate after the superclass setup and hands it the fragment and the saved
 * state. onSaveInstanceState then lets the delegate write its state.
 */
package app.settings;

import android.os.Bundle;

import themes.ActivityDelegate;
import viewmodels.SettingsViewModel;

/**
 * Settings screen with theming.
 */
public final class ThemedSettingsFragment extends ThemedSettingsBase
{
    //region Fields: private

    private ActivityDelegate delegate;

    //endregion Fields


    //region Fragment life cycle

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The superclass setup runs first. The delegate is built afterwards from the settings view
        // model's value as it is at this moment.
        super.onCreate(savedInstanceState);

        // getValue creates the view model here on first use, which needs the fragment to be
        // attached to its activity.
        delegate = new ActivityDelegate((SettingsViewModel) settingsModel().getValue());
        delegate.onCreate(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The delegate writes into outState before the superclass adds its own state.
        delegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    //endregion Fragment life cycle
}
