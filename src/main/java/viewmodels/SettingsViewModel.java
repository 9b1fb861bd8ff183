package viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * The settings screen's view model; Koin creates it for the screen's activity.
 */
public final class SettingsViewModel extends ViewModel {
}
