/*
 * Robolectric tests of the ads settings screen. They store whether consent applies, start
 * AdsSettingsActivity directly or from the main screen's drawer, then check which rows are visible
 * and what a click does.
 */
package adssettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.preference.Preference;

import com.google.android.material.navigation.NavigationView;
import com.lorvonix.handwrite.R;
import com.lorvonix.handwrite.main.MainActivityChild;
import com.lorvonix.tools.ads.settings.AdsSettingsActivity;
import com.lorvonix.tools.themes.settings.preference.ThemePreferenceActivity;

import events.ConsentRevokedEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.ConsentPreferences;

@RunWith(RobolectricTestRunner.class)
public class AdsSettingsTest {

    /**
     * Consent applicability is written before the activity is built, so the fragment sees it when
     * it is created. The fragment fills android.R.id.content.
     */
    private static AdsSettingsDelegate open(boolean consentApplies) {
        new ConsentPreferences(RuntimeEnvironment.getApplication()).setConsentApplies(consentApplies);
        AdsSettingsActivity activity = Robolectric.buildActivity(AdsSettingsActivity.class).setup().get();
        return (AdsSettingsDelegate) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * When consent applies, the revoke row is visible. Clicking it and idling the looper delivers
     * ConsentRevokedEvent to the fragment's queue listeners.
     */
    @Test
    public void revokeRunsThePrivacyFormAndPostsTheEvent() {
        AdsSettingsDelegate settings = open(true);
        List<Object> events = new ArrayList<>();
        settings.queue.addListener(events::add);
        Preference revoke = settings.findPreference("pref_revoke_consent");
        assertTrue(revoke.isVisible());
        revoke.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.get(0) instanceof ConsentRevokedEvent);
    }

    /**
     * The drawer's settings entry opens a screen titled Settings. There the revoke row is hidden
     * because consent does not apply, and the theme row starts ThemePreferenceActivity.
     */
    @Test
    public void drawerSettingsRowShowsTheThemeRowThatOpensThePicker() {
        new ConsentPreferences(RuntimeEnvironment.getApplication()).setConsentApplies(false);
        MainActivityChild main = Robolectric.buildActivity(MainActivityChild.class).setup().get();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(2000, 0);
        // The activity is built from the intent the main screen actually started, so it receives
        // that intent's action and extras.
        AdsSettingsActivity activity = Robolectric.buildActivity(AdsSettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Settings", activity.getTitle().toString());
        AdsSettingsDelegate settings = (AdsSettingsDelegate) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertFalse(settings.findPreference("pref_revoke_consent").isVisible());
        settings.findPreference("pref_theme").performClick();
        assertEquals(ThemePreferenceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
