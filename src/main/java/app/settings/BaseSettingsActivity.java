package app.settings;

import com.lorvonix.tools.settings.SettingsActivity;

/**
 * Base class for settings activity.
 */
public abstract class BaseSettingsActivity extends SettingsActivity {
}
