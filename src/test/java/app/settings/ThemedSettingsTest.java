/*
 * Robolectric tests for settings start-up and the theme entry on the settings screen. Calling
 * initialize on the SettingsDelegate companion writes the default theme key into the default
 * shared preferences. The free settings screen then hosts a ThemedSettingsFragment whose theme
 * preference starts ThemePreferenceActivity with its options as extras. The second test calls
 * initialize first so that a stored key exists for the preference to hand on.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.lorvonix.handwrite.main.settings.HandwriteFreeSettingsActivity;
import com.lorvonix.tools.themes.settings.preference.ThemePreference;
import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.SettingsDelegate;

import viewmodels.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class ThemedSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void initializeStoresTheThemeDefault() {
        // Robolectric gives each test a fresh application, so the key starts absent; checking for
        // null first proves that the later value was written by initialize and not left over.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("pref_theme", null));
        SettingsDelegate.Companion.initialize(app);
        assertEquals("blue", PreferenceManager.getDefaultSharedPreferences(app).getString("pref_theme", null));
    }

    @Test
    public void themePreferenceOpensThePickerWithItsExtras() {
        SettingsDelegate.Companion.initialize(app);
        HandwriteFreeSettingsActivity activity = Robolectric.buildActivity(HandwriteFreeSettingsActivity.class).setup().get();
        // setup() must have added the fragment under android.R.id.content, or this returns null;
        // the cast fails if another fragment type sits there.
        ThemedSettingsFragment fragment = (ThemedSettingsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // The view model Koin made is the activity's.
        assertSame(new ViewModelProvider(activity).get(SettingsViewModel.class), fragment.settingsModel().getValue());

        ThemePreference theme = fragment.findPreference("pref_theme");
        // performClick starts the picker through the activity, and the shadow records the started
        // intent instead of launching it, so getNextStartedActivity can return it.
        theme.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThemePreferenceActivity.class.getName(), intent.getComponent().getClassName());
        // A missing extra would read back as the default given here (0 or false), so each
        // assertion also proves the extra was put.
        assertEquals(4, intent.getIntExtra("gridColumnCount", 0));
        assertTrue(intent.getBooleanExtra("hasPreview", false));
        assertEquals(1000L, intent.getLongExtra("themeUpdateDelay", 0));
        assertEquals(7, intent.getIntExtra("lightOrDarkAvailability", 0));
        assertEquals(15, intent.getIntExtra("windowBackgroundAvailability", 0));
        assertEquals(1, intent.getIntExtra("mainViewPrefsAvailability", 0));
        // This key comes from the preference that initialize stored above, not from an XML
        // default.
        assertEquals("blue", intent.getStringExtra("initialThemeKey"));
    }
}
