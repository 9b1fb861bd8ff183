/*
 * Picks a light or dark theme for the activity before it is created, from a stored light/dark mode
 * that can also follow the time of day. A local broadcast receiver handles theme preference
 * changes. It either recreates the activity or pushes window-background and color-swap changes
 * into the attached ThemeAttributes. In follow-time mode, an inner tracker listens for system time
 * broadcasts and triggers recreation when night begins or ends. onCreate applies the theme before
 * the base class runs, onStart checks the mode again and restarts tracking, and onStop stops
 * tracking.
 */
package app.theme;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import appinfo.AppInfo;
import app.base.BaseActivity;
import app.themes.ThemeHelper;
import app.twilight.TwilightManager;

public abstract
class ThemedActivity extends BaseActivity
{

    private final String tag = "ThemedActivity";
    /**
     * Whether applyTheme chose the dark variant; compared with the current mode to detect when
     * recreation is needed.
     */
    private boolean isDark;
    /**
     * Set by subclasses before super.onCreate so that applyTheme picks the dark or the light theme
     * family.
     */
    private boolean useDarkDefault;
    /**
     * Null until applyThemeConfig receives a config; the receiver's in-place updates and
     * applyWindowBackground rely on it.
     */
    private ThemeAttributes themeConfig;
    /**
     * Cached light/dark mode; 0 means either not read yet or follow the time of day.
     */
    private int savedNightMode;
    private final ThemeChangeReceiver changeReceiver = new ThemeChangeReceiver();
    /**
     * Non-null only while follow-time mode is active and tracking has not been stopped.
     */
    private AutoNightTracker autoNightTracker;

    public static final
    boolean isThemeDark(ThemedActivity activity)
    {
        return activity.isDark;
    }

    public static final
    ThemeAttributes getThemeConfig(ThemedActivity activity)
    {
        return activity.themeConfig;
    }

    // ----------------------------------------------------------------------------------------------------------------

    public final
    class AutoNightTracker
    {
        private final TwilightManager twilight;
        private IntentFilter filter;
        private BroadcastReceiver receiver;
        private boolean isNight;

        /**
         * Samples the night state once at construction, so isNightNow has a value before any time
         * broadcast arrives.
         */
        public
        AutoNightTracker(TwilightManager twilightManager)
        {
            this.twilight = twilightManager;
            this.isNight = twilightManager.isNight();
        }

        public final void stopTracking()
        {
            // Does nothing when no receiver is registered; clearing the field lets startTracking
            // build a new one.
            if (receiver != null) {
                unregisterReceiver(receiver);
                receiver = null;
            }
        }

        /**
         * Refreshes the night state and, when it no longer matches the theme that was applied,
         * hands off to recreateActivity.
         */
        public final void onTimeChanged()
        {
            isNight = twilight.isNight();
            if (isNight != isThemeDark(ThemedActivity.this))
                recreateActivity(ThemedActivity.this);
        }

        public final boolean isNightNow()
        {
            return isNight;
        }

        public final void startTracking()
        {
            // Calling stopTracking first keeps one tracker from registering twice. Because it
            // leaves receiver null, a new receiver is built on every start, while the filter is
            // built once and reused.
            stopTracking();
            if (receiver == null)
            {
                this.receiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        onTimeChanged();
                    }
                };
            }
            if (filter == null)
            {
                filter = new IntentFilter();
                filter.addAction(Intent.ACTION_TIME_CHANGED);
                filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // TIME_TICK arrives every minute, so a day/night boundary is noticed within about
                // a minute even when the clock is not changed.
                filter.addAction(Intent.ACTION_TIME_TICK);
            }
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Every recreation request, from the tracker or the receiver, goes through applyThemeChange.
     */
    public static final
    void recreateActivity(ThemedActivity activity)
    {
        activity.applyThemeChange();
    }

    private
    void startTimeTracking()
    {
        // Keeps at most one tracker. After stopTimeTracking a fresh one is created, which samples
        // the twilight state again.
        if (autoNightTracker == null) {
            TwilightManager twilightManager = TwilightManager.getInstance(this);
            autoNightTracker = new AutoNightTracker(twilightManager);
            autoNightTracker.startTracking();
        }
    }

    private
    void stopTimeTracking()
    {
        if (autoNightTracker != null) {
            autoNightTracker.stopTracking();
            autoNightTracker = null;
        }

    }

    // ----------------------------------------------------------------------------------------------------------------

    private final
    class ThemeChangeReceiver extends BroadcastReceiver
    {

        private boolean paused;

        public ThemeChangeReceiver() {
        }

        public final void setPaused(boolean paused) {
            this.paused = paused;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // While paused, broadcasts are dropped, not queued.
            if (!this.paused) {
                // A change of theme name or light/dark mode needs a different theme resource, so
                // the activity is recreated; other changes are applied in place.
                if (!intent.hasExtra("pref_theme") && !intent.hasExtra("pref_theme_ld")) {
                    // Without a config, the in-place updates are skipped, but the subclass hook
                    // below still runs.
                    if (ThemedActivity.getThemeConfig(ThemedActivity.this) != null) {
                        if (intent.hasExtra("pref_theme_wnd_bkg")) {
                            ThemedActivity.getThemeConfig(ThemedActivity.this).setWindowBackground(intent.getIntExtra("pref_theme_wnd_bkg", 0));
                            // The window drawable is repainted only in dark mode, the same rule
                            // applyThemeConfig follows.
                            if (ThemedActivity.getThemeConfig(ThemedActivity.this).isDark()) {
                                ThemedActivity.this.applyWindowBackground();
                            }
                        }

                        if (intent.hasExtra("pref_theme_mv_swap_colors")) {
                            ThemedActivity.getThemeConfig(ThemedActivity.this).setSwapColors(intent.getBooleanExtra("pref_theme_mv_swap_colors", false));
                        }
                    }

                    ThemedActivity.this.onThemePrefsChanged(intent);
                } else {
                    ThemedActivity.recreateActivity(ThemedActivity.this);
                }

            }
        }
    }

    // ----------------------------------------------------------------------------------------------------------------

    protected final
    void applyTheme()
    {
        isDark = isNightModeActive();
        if (useDarkDefault)
        {
            // The theme name defaults to an empty string when unset; the helper turns the name and
            // the current night state into the theme passed to setTheme.
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            ThemeHelper helper = ThemeHelper.getInstance(this);
            String name = prefs.getString("pref_theme", "");
            setTheme(helper.getDarkTheme(name, isDark));
        }
        else
        {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            ThemeHelper helper = ThemeHelper.getInstance(this);
            String name = prefs.getString("pref_theme", "");
            setTheme(helper.getLightTheme(name, isDark));
        }
    }

    protected final
    void applyWindowBackground()
    {
        // Requires themeConfig to be set; it is called only from applyThemeConfig and from the
        // receiver after its config check.
        Window w = this.getWindow();
        int bkg = this.themeConfig.getWindowBackgroundColor();
        w.setBackgroundDrawable(new ColorDrawable(bkg));
    }

    protected final
    void setReceiverEnabled(boolean enabled)
    {
        // Pausing leaves the receiver registered; it simply ignores broadcasts until enabled
        // again.
        changeReceiver.setPaused(!enabled);
    }

    protected final
    void setUseDarkDefault(boolean dark)
    {
        this.useDarkDefault = dark;
    }

    /*
     * Light/dark mode: 1 = light, 2 = dark, 0 = follow the time of day.
     * A stored 0 also means "not read yet", so the preference is read again.
     */
    protected final
    boolean isNightModeActive()
    {
        // Example: with no stored preference and an app default of 2, the first call stores 2 and
        // later calls skip the read. A resolved 0 is stored as 0, so preferences are read again on
        // every call.
        if (this.savedNightMode == 0) {
            SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            int mode = prefs.getInt("pref_theme_ld", -1);
            this.savedNightMode = mode == -1 ? new AppInfo(this).getThemeDefaults().lightDarkMode : mode;
        }

        // Every mode other than follow-time stops the tracker, so no time receiver stays
        // registered.
        if (this.savedNightMode == 1) {
            this.stopTimeTracking();
            return false;
        } else if (this.savedNightMode == 2) {
            this.stopTimeTracking();
            return true;
        } else if (this.savedNightMode == 0) {
            this.startTimeTracking();
            // startTimeTracking has just ensured the tracker exists, so it is non-null here.
            return this.autoNightTracker.isNightNow();
        } else {
            this.stopTimeTracking();
            return false;
        }
    }

    // ----------------------------------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Runs before super.onCreate so the theme is set before the base class builds the window.
        // Subclasses set useDarkDefault before calling this method.
        applyTheme();
        super.onCreate(savedInstanceState);
        // The receiver is registered for the activity's whole lifetime and removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(changeReceiver, new IntentFilter("com.lorvonix.tools.themes.intent.action.THEME_CHANGED"));
    }

    public void onThemePrefsChanged(Intent intent)
    {
        // Hook for subclasses; does nothing by default.
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(changeReceiver);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        // In follow-time mode this also restarts the tracker that onStop stopped. A mismatch means
        // night began or ended while the activity was stopped.
        boolean isNightMode = isNightModeActive();
        if (isNightMode != isDark) {
            applyThemeChangeOnStart();
        }
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        // Stops time broadcasts while the activity is stopped; onStart restarts them when the mode
        // follows the time of day.
        stopTimeTracking();
    }

    public final
    void applyThemeConfig(ThemeAttributes config)
    {
        // A null config is ignored, and any previously attached config stays in place.
        if (config == null)
            return;
        themeConfig = config;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // A freshly built config starts at variant 0, so a stored value of 0 triggers no
        // notifications here.
        themeConfig.setWindowBackground(prefs.getInt("pref_theme_wnd_bkg", 0));
        if (themeConfig.isDark())
            applyWindowBackground();
        themeConfig.setSwapColors(prefs.getBoolean("pref_theme_mv_swap_colors", false));
    }

}
