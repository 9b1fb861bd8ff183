/*
 * Drives the theme picker from the intent a ThemePreference builds, through the preferences it
 * stores, to the broadcast it sends when left. pickerIntent stores blue in mode 1, builds a
 * preference from an attribute set with a 500 ms update delay and the given availability values,
 * clicks it and returns the intent. grid lays the colour list out at a fixed size so that its
 * children exist. The main test follows one picker through a colour tap, the recreation it causes,
 * immediate appearance changes and the final broadcast of changed keys. The other tests cover
 * leaving at once and the landscape layout.
 */
package com.lorvonix.tools.themes.settings.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvonix.handwrite.R;
import com.lorvonix.handwrite.main.MainActivityChild;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.resources.ids.ViewIds;
import app.themes.binding.ActivityThemePreferenceLandBinding;
import app.themes.binding.ThemePreferenceBindingBase;
import preview.DefaultPreviewView;

@RunWith(RobolectricTestRunner.class)
public class ThemePreferenceActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** The picker's intent, as the theme preference declared in XML opens it. */
    private Intent pickerIntent(String lightOrDark, String windowBackground, String mainView) {
        // The stored key and mode become the picker's starting state, so the assertions can tell a
        // change from the start.
        prefs.edit().putString("pref_theme", "blue").putInt("pref_theme_ld", 1).commit();
        // Any activity can host the preference; it only has to start the picker so that the shadow
        // records the intent.
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        ThemePreference preference = new ThemePreference(settings, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hasPreview, "true")
                .addAttribute(R.attr.themeUpdateDelay, "500")
                .addAttribute(R.attr.lightOrDarkAvailability, lightOrDark)
                .addAttribute(R.attr.windowBackgroundAvailability, windowBackground)
                .addAttribute(R.attr.mainViewPrefsAvailability, mainView).build());
        preference.performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ThemePreferenceActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * RecyclerView creates its children only after measure and layout, so without this getChildAt
     * would return null.
     */
    private static RecyclerView grid(View root) {
        RecyclerView grid = root.findViewById(ViewIds.colorRecycler);
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 400, 800);
        return grid;
    }

    @Test
    public void pickStoresThemeRebuildsAndBroadcastsOnlyChangedKeys() {
        // With these values, every appearance control asserted below is present; the landscape
        // test's lower values leave only the grid.
        Intent intent = pickerIntent("7", "15", "1");
        // A running main screen is needed to see it rebuilt by the broadcast when the picker is
        // left.
        ActivityController<MainActivityChild> screen = Robolectric.buildActivity(MainActivityChild.class).setup();
        final List<Intent> sent = new ArrayList<>();
        // Records every theme-changed broadcast so the test can count them and read their extras.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent i) {
                sent.add(i);
            }
        }, new IntentFilter("com.lorvonix.tools.themes.intent.action.THEME_CHANGED"));

        ActivityController<ThemePreferenceActivity> controller = Robolectric.buildActivity(ThemePreferenceActivity.class, intent).setup();
        ThemePreferenceActivity picker = controller.get();
        // Idling lets the preview and appearance views posted after setup appear.
        idle();
        assertTrue(picker.binding.mLayout.getChildAt(0) instanceof DefaultPreviewView);
        ThemePreferenceBindingBase appearance = DataBindingUtil.findBinding(picker.findViewById(ViewIds.appearanceScroll));
        // Radio 1 is checked to match the stored mode 1, and window background 0 is checked
        // because no background was stored.
        assertTrue(appearance.radioLightOrDark1.isChecked());
        assertFalse(appearance.radioLightOrDark2.isChecked());
        assertTrue(appearance.radioWindowBackground0.isChecked());
        RecyclerView grid = grid(picker.getWindow().getDecorView());
        // The activated cell marks the stored theme, blue, before any tap.
        assertTrue(grid.getChildAt(0).isActivated());

        // A tap on red is stored after the delay, and the picker is rebuilt in red.
        grid.getChildAt(2).performClick();
        // At 400 ms the 500 ms update delay has not run out, so blue is still stored; 200 ms more
        // passes the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals("blue", prefs.getString("pref_theme", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("red", prefs.getString("pref_theme", null));
        ThemePreferenceActivity rebuilt = controller.get();
        // Storing the new key recreates the picker, so the controller now returns a new instance.
        assertNotSame(picker, rebuilt);
        // The first picker's header hiding does not run on its detached views; the new one's header hides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds later the rebuilt picker's summary header is gone.
        assertEquals(View.GONE, rebuilt.binding.mSummary.getVisibility());
        TypedValue primary = new TypedValue();
        // The rebuilt picker's theme resolves colorPrimary to the red value, proving it was
        // rebuilt in the new style.
        rebuilt.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(0xFFC62828, primary.data);

        // Window background and swap colours are stored at once.
        idle();
        appearance = DataBindingUtil.findBinding(rebuilt.findViewById(ViewIds.appearanceScroll));
        appearance.radioWindowBackground2.performClick();
        appearance.switchSwapColors.performClick();
        // These values are read right after the clicks with no idling, so the two keys skip the
        // delay that the colour pick waits for.
        assertEquals(2, prefs.getInt("pref_theme_wnd_bkg", 0));
        assertTrue(prefs.getBoolean("pref_theme_mv_swap_colors", false));
        idle();
        assertTrue(appearance.radioWindowBackground2.isChecked());
        assertFalse(appearance.radioWindowBackground0.isChecked());
        // The preview's background follows window background 2 without a rebuild.
        assertEquals(0xFF000000, ((ColorDrawable) rebuilt.binding.mLayout.getChildAt(0).getBackground()).getColor());

        // Leaving sends only the changed keys; the running screen is rebuilt for the new theme.
        MainActivityChild before = screen.get();
        // Leaving compares the stored values with those the picker started from and sends one
        // broadcast.
        rebuilt.onBackPressed();
        idle();
        // The single broadcast carries all three changed keys; pref_theme_ld stayed 1, so it is
        // absent.
        assertEquals(1, sent.size());
        assertEquals("red", sent.get(0).getStringExtra("pref_theme"));
        assertEquals(2, sent.get(0).getIntExtra("pref_theme_wnd_bkg", 0));
        assertTrue(sent.get(0).getBooleanExtra("pref_theme_mv_swap_colors", false));
        assertFalse(sent.get(0).hasExtra("pref_theme_ld"));
        // The new theme key in the broadcast made the main screen recreate itself.
        assertNotSame(before, screen.get());
        screen.pause().stop().destroy();
        // Both activities are destroyed so that no receiver registered with the process-wide
        // LocalBroadcastManager outlives the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void pickerLeftAtOnceDoesNotCrash() {
        ActivityController<ThemePreferenceActivity> controller =
                Robolectric.buildActivity(ThemePreferenceActivity.class, pickerIntent("7", "15", "1")).setup();
        // Leaving before any idle runs the back path while the picker's posted work is still
        // queued.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        // Three seconds of queued work then run after destroy; the test passes as long as nothing
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    @Config(qualifiers = "land")
    public void singleOptionsShowOnlyTheGridInLandscapeLayout() {
        ActivityController<ThemePreferenceActivity> controller =
                Robolectric.buildActivity(ThemePreferenceActivity.class, pickerIntent("2", "1", "0")).setup();
        ThemePreferenceActivity picker = controller.get();
        assertTrue(picker.binding instanceof ActivityThemePreferenceLandBinding);
        // With only the grid shown, it sits at index 1 of the section layout.
        assertTrue(picker.binding.mSectionLayout.getChildAt(1) instanceof RecyclerView);
        controller.pause().stop().destroy();
    }
}
