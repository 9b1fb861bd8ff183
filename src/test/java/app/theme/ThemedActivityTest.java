/*
 * Robolectric tests for how themed screens read the stored theme preferences when they are created
 * and react to theme-changed local broadcasts. store writes the theme key and light/dark mode
 * before an activity is built, because the screen reads them during setup. broadcast sends the
 * change action and idles the main looper so receivers have run before anything is asserted. The
 * first test walks one MainActivityChild through an ignored broadcast, an in-place background
 * change and a key change that recreates it. The second test checks the fallback for an unknown
 * key on a screen that has an action bar.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;

import com.lorvonix.handwrite.R;
import com.lorvonix.handwrite.main.MainActivityChild;
import com.lorvonix.tools.ads.settings.AdsSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.twilight.TwilightManager;

@RunWith(RobolectricTestRunner.class)
public class ThemedActivityTest {

    private static void store(String key, int lightDark) {
        Context c = RuntimeEnvironment.getApplication();
        // commit rather than apply writes synchronously, so the activity built right afterwards
        // sees the values.
        PreferenceManager.getDefaultSharedPreferences(c).edit()
                .putString("pref_theme", key).putInt("pref_theme_ld", lightDark).commit();
    }

    private static int color(Context c, int attr) {
        TypedValue v = new TypedValue();
        // With resolveRefs true, data holds the final colour and not a reference; the assertion
        // makes a missing attribute fail here.
        assertTrue(c.getTheme().resolveAttribute(attr, v, true));
        return v.data;
    }

    private static void broadcast(Intent i) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(i.setAction("com.lorvonix.tools.themes.intent.action.THEME_CHANGED"));
        // LocalBroadcastManager delivers sendBroadcast through a main-thread handler, so without
        // idling the receivers would not yet have run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int windowBackground(Activity screen) {
        // The cast fails unless the theme gave the decor view a plain colour drawable.
        return ((ColorDrawable) screen.getWindow().getDecorView().getBackground()).getColor();
    }

    @Test
    public void mainScreenStartsInStoredDarkThemeAndBackgroundAndFollowsBroadcast() {
        store("red", 2);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("pref_theme_wnd_bkg", 2).commit();
        ActivityController<MainActivityChild> controller = Robolectric.buildActivity(MainActivityChild.class).setup();
        MainActivityChild screen = controller.get();
        // Stored key red with mode 2 yields a dark theme whose colorPrimary is the value checked
        // here.
        assertEquals(0xFFC62828, color(screen, R.attr.colorPrimary));
        assertTrue(ThemedActivity.isThemeDark(screen));
        assertTrue(ThemeUtils.getThemeBoolean(screen));
        assertNull(screen.getSupportActionBar());
        assertEquals(0xFF000000, windowBackground(screen));

        // A screen that turns the receiver off drops broadcasts until it turns it on again.
        screen.setReceiverEnabled(false);
        broadcast(new Intent().putExtra("pref_theme_wnd_bkg", 3));
        // The background still reflects the stored value 2, because the disabled receiver ignored
        // the value 3.
        assertEquals(0xFF000000, windowBackground(screen));
        screen.setReceiverEnabled(true);

        // Window background and swap colours are applied in place.
        broadcast(new Intent().putExtra("pref_theme_wnd_bkg", 3).putExtra("pref_theme_mv_swap_colors", true));
        // The controller still holds the same instance, so these two keys are applied without
        // recreating the activity.
        assertSame(screen, controller.get());
        assertEquals(0xFF102030, windowBackground(screen));

        // A new theme key rebuilds the activity in the new style.
        store("green", 1);
        broadcast(new Intent().putExtra("pref_theme", "green"));
        // Recreation replaces the instance the controller returns, so the old screen reference is
        // stale from here on.
        MainActivityChild rebuilt = controller.get();
        assertNotSame(screen, rebuilt);
        assertEquals(0xFF2E7D32, color(rebuilt, R.attr.colorPrimary));
        assertFalse(ThemedActivity.isThemeDark(rebuilt));
        // The LocalBroadcastManager outlives the test: the screen unregisters on destroy.
        controller.pause().stop().destroy();
    }

    @Test
    public void lightDefaultScreenHasAnActionBarAndAutoModeFollowsTwilight() {
        // An unknown key with mode 0 exercises the fallback colour and the automatic light/dark
        // choice.
        store("unknown", 0);
        ActivityController<AdsSettingsActivity> controller = Robolectric.buildActivity(AdsSettingsActivity.class).setup();
        AdsSettingsActivity screen = controller.get();
        assertNotNull(screen.getSupportActionBar());
        // The expected darkness is taken from the twilight manager instead of a fixed value, so
        // the test holds at any time of day.
        boolean night = TwilightManager.getInstance(screen).isNight();
        assertEquals(night, ThemedActivity.isThemeDark(screen));
        assertEquals(0xFF1565C0, color(screen, R.attr.colorPrimary));
        controller.pause().stop().destroy();
    }
}
