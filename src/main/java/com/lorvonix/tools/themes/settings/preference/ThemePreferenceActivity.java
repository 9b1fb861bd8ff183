/*
 * An activity where the user picks a theme from a color grid, optionally with an appearance tab
 * and a live preview. Its launch settings arrive as Intent extras built by createIntent. The
 * current choices are read from the default SharedPreferences into a ThemeSettings view model,
 * which the grid adapter, the appearance page binding, the preview and the property callbacks all
 * share. Changes to the theme key or to light/dark are debounced through handler and
 * themeUpdateRunnable, which stores them and rebuilds the theme. Leaving through back or home
 * broadcasts locally whatever differs from the values the activity was opened with.
 */
package com.lorvonix.tools.themes.settings.preference;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.theme.LightThemedActivity;
import animation.RevealAnimator;
import app.themes.binding.ThemePreferenceBinding;
import app.themes.binding.ThemePreferenceBindingBase;
import app.bits.BitUtils;
import dialog.ColorPickerDialog;
import dialog.ThemeDialogs.ThemeDialogListener;
import preview.DefaultPreviewView;
import app.resources.ids.BR;
import app.resources.ids.BuildVersion;
import app.resources.ids.DimenIds;
import resources.IntegerIds;
import resources.LayoutIds;
import app.resources.ids.StringIds;
import app.resources.ids.ViewIds;
import settings.GridSpacingDecoration;
import settings.ThemeColorAdapter;
import settings.ThemePickerDialogData;
import settings.ThemeSettings;
import share.MailSender;
import util.ThemeUtil;
import view.IThemedView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ThemePreferenceActivity extends LightThemedActivity implements ThemeDialogListener {

    /**
     * The generated binding for the activity layout: mSectionLayout receives the grid or tabs,
     * mLayout holds the preview, and mSummary is the preview header.
     */
    protected ThemePreferenceBinding binding;

    private ThemeSettings themeViewModel;

    /**
     * The saved scroll offset of the appearance page, applied once that page has been laid out.
     */
    private int appearanceScroll;

    /**
     * The light/dark value and theme key stored in preferences when onCreate ran; the runnable and
     * the onCreate callback compare the view model against them to decide whether anything
     * changed.
     */
    private int lightOrDark;
    private String themeKey;

    /**
     * Set once the header-hiding runnable has run, and kept in the saved state so a recreated
     * activity does not show the header again; back and home reset it.
     */
    private boolean previewOverlayShown = false;

    /**
     * A no-argument Handler uses the Looper of the thread that builds the activity, so the
     * debounced update, the header hiding and the scroll restore all run there; onStop clears all
     * of them.
     */
    private Handler handler = new Handler();

    private long themeUpdateDelay;
    private RecyclerView colorRecycler;
    /**
     * Layout manager state from the saved bundle, applied the next time the grid is created.
     */
    private Parcelable colorRecyclerState;

    // Stores the selected theme and applies it when it differs from the one the activity started with.
    private Runnable themeUpdateRunnable = new Runnable() {
        @Override

        public void run() {
            // The write happens when the theme key differs by isSameTheme or the light/dark value
            // differs; both values are stored even if only one changed.
            if (!(ThemeUtil.isSameTheme(themeViewModel.getThemeKey(), themeKey) && themeViewModel.getLightOrDark() == lightOrDark)) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ThemePreferenceActivity.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("pref_theme", themeViewModel.getThemeKey());
                editor.putInt("pref_theme_ld", themeViewModel.getLightOrDark());
                editor.apply();

                applyNewTheme();
            }
        }
    };

    /**
     * Rebuilds the picker in the theme just stored.
     */
    private void applyNewTheme() {
        applyThemeChange();
    }

    /**
     * Picks the split axis from the orientation: in landscape the width is 0 and weighted, so the
     * views sit side by side; in portrait the height is 0 and weighted. With a preview this view
     * gets weight 60 against the preview's 40 set in setupPreview, a 60/40 split; without one,
     * weight 100 takes the whole row or column.
     */
    private void applyLayoutParams(View view) {

        LinearLayout.LayoutParams layoutParams;

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        }

        if (isPreviewEnabled()) {
            layoutParams.weight = 60f;
        } else {
            layoutParams.weight = 100f;
        }

        view.setLayoutParams(layoutParams);
    }

    private void addMainView() {
        binding.mSectionLayout.addView(createContentView());
    }

    /**
     * Kept in a field so onSaveInstanceState can save its layout state. In tabbed mode the pager
     * adapter calls this when page 0 is instantiated, and may call it again if the page is
     * recreated.
     */
    private View createColorRecycler() {
        colorRecycler = new RecyclerView(this);

        colorRecycler.setId(ViewIds.colorRecycler);

        colorRecycler.setHasFixedSize(true);

        int gridColumnCount = getGridColumnCount();

        colorRecycler.setLayoutManager(new GridLayoutManager(this, gridColumnCount));

        int spacing = getResources().getDimensionPixelSize(DimenIds.colorGridSpacing);
        // The same column count goes to the layout manager and to the spacing decoration so the
        // gaps line up with the columns.
        RecyclerView.ItemDecoration itemDecoration = new GridSpacingDecoration(gridColumnCount, spacing, false);
        colorRecycler.addItemDecoration(itemDecoration);

        ThemeColorAdapter adapter = new ThemeColorAdapter(this, themeViewModel);

        colorRecycler.setAdapter(adapter);

        // The saved state is applied after the adapter is set, so the restored position refers to
        // the new adapter's items.
        if (colorRecyclerState != null) {
            colorRecycler.getLayoutManager().onRestoreInstanceState(colorRecyclerState);
        }

        return colorRecycler;
    }

    /**
     * Does nothing without a preview, leaving mLayout as the layout file declares it.
     */
    private void setupPreview() {
        if (!isPreviewEnabled()) return;

        RelativeLayout layout = binding.mLayout;

        ((LinearLayout.LayoutParams) layout.getLayoutParams()).weight = 40f;

        final TextView header = binding.mSummary;

        // Position 1, also the attribute default, moves the header from the top to the bottom of
        // the preview; any other value leaves it where the layout places it.
        int headerPosition = getIntent().getIntExtra("previewHeaderPosition", 1);

        if (headerPosition == 1) {

            RelativeLayout.LayoutParams headerLayoutParams = (RelativeLayout.LayoutParams) header.getLayoutParams();
            // RelativeLayout.removeRule exists only from API 17; on older versions adding the rule
            // with anchor 0 clears it.
            if (BuildVersion.supportsRemoveRule()) {
                headerLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            }
            headerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        // On first display the header shows for 2000 ms and is then hidden with a reveal
        // animation, or simply set GONE where reveal is unsupported. The flag keeps it from
        // reappearing after recreation.
        if (!previewOverlayShown) {
            header.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    previewOverlayShown = true;

                    if (BuildVersion.supportsReveal()) {
                        RevealAnimator revealAnimator = new RevealAnimator(
                                header,
                                true,
                                getResources().getInteger(IntegerIds.revealAnimationDuration));
                        revealAnimator.start(new RevealAnimator.AnimatorListener());
                    } else {
                        header.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);

        View preview = createPreviewView();
        // These LinearLayout params are replaced by the RelativeLayout params before the view is
        // added to the RelativeLayout.
        preview.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int horizontalPadding = getResources().getDimensionPixelSize(DimenIds.previewPadding);
        int verticalPadding = getResources().getDimensionPixelSize(DimenIds.previewPadding);
        preview.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // This cast cannot fail, because createPreviewView throws for any view that does not
        // implement IThemedView.
        final IThemedView themed = (IThemedView) preview;

        themeViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Only theme key, window background and swap colors repaint the preview; a
                // light/dark change alone does not call applyThemeColors here.
                if (propertyId == BR.themeKey || propertyId == BR.windowBackground || propertyId == BR.swapColors) {
                    applyThemeColors(themed);
                }
            }
        });

        applyThemeColors(themed);

        layout.setVisibility(View.VISIBLE);
        preview.setLayoutParams(layoutParams);
        // Index 0 puts the preview behind the header, since RelativeLayout draws later children on
        // top.
        layout.addView(preview, 0);
    }

    /**
     * Builds two fixed tabs above a pager and keeps them in step both ways: selecting a tab moves
     * the pager with animation, and swiping the pager selects the matching tab. The pager is
     * placed below the view with ViewIds.tabLayout, which is why that id is set on the tab layout
     * first.
     */
    private View createTabbedView() {
        RelativeLayout layout = new RelativeLayout(this);

        final TabLayout tabLayout = new TabLayout(this);

        tabLayout.setId(ViewIds.tabLayout);

        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(getString(StringIds.colorsTab));
        tabLayout.addTab(tab);

        tab = tabLayout.newTab();
        tab.setText(getString(StringIds.appearanceTab));
        tabLayout.addTab(tab);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        tabLayout.setLayoutParams(layoutParams);
        layout.addView(tabLayout);

        final ViewPager pager = (ViewPager) createPager();

        pager.setId(ViewIds.tabsPager);

        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.BELOW, ViewIds.tabLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        pager.setLayoutParams(layoutParams);

        layout.addView(pager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();

                pager.setCurrentItem(position, true);
            }
        });

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        return layout;
    }

    /**
     * Serves exactly two pages, the color grid at 0 and the appearance page at 1, and its titles
     * match the tab labels. instantiateItem returns the page view itself as the key, which is why
     * isViewFromObject compares by identity.
     */
    private class ThemePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return getString(StringIds.colorsTab);
            } else {
                return getString(StringIds.appearanceTab);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;

            if (position == 0) {
                view = createColorRecycler();
            } else {
                LayoutInflater inflater = LayoutInflater.from(ThemePreferenceActivity.this);
                // The activity and the view model are bound so the appearance layout can call this
                // activity's public methods and read the shared settings. executePendingBindings
                // applies the values at once, before the view is added to the pager.
                final ThemePreferenceBindingBase binding = DataBindingUtil.inflate(inflater, LayoutIds.themeAppearance, container, false);
                binding.setActivity(ThemePreferenceActivity.this);
                binding.setViewModel(themeViewModel);
                binding.executePendingBindings();

                NestedScrollView nestedScrollView = binding.scrollView;
                // Restores the scroll position once the page has been laid out.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.getRoot().findViewById(ViewIds.appearanceScroll).setScrollY(appearanceScroll);
                    }
                });

                view = nestedScrollView;
            }

            container.addView(view);

            return view;
        }
    }

    /**
     * The id set here is replaced by ViewIds.tabsPager in createTabbedView.
     */
    private View createPager() {
        ViewPager pager = new ViewPager(this);

        pager.setId(ViewIds.pager);

        pager.setCurrentItem(0);
        pager.setAdapter(new ThemePagerAdapter());

        return pager;
    }

    /**
     * Returns 2 when there are no extras or the key is missing, the same default the preference
     * attribute uses.
     */
    private int getGridColumnCount() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getInt("gridColumnCount", 2);
        } else {
            return 2;
        }
    }

    /**
     * Copies the preference's attribute values, then snapshots the current theme preferences as
     * the initial* extras that sendThemeChangedBroadcast compares against. The initial theme key
     * may be null here, but onCreate throws if pref_theme is unset.
     */
    public static Intent createIntent(Context context, ThemePreference preference) {
        Intent intent = new Intent(context, ThemePreferenceActivity.class);

        intent.putExtra("gridColumnCount", preference.getGridColumnCount());
        intent.putExtra("hasPreview", preference.getHasPreview());
        intent.putExtra("previewClass", preference.getPreviewClass());
        intent.putExtra("previewHeaderPosition", preference.getPreviewHeaderPosition());
        intent.putExtra("themeUpdateDelay", preference.getThemeUpdateDelay());
        intent.putExtra("lightOrDarkAvailability", preference.getLightOrDarkAvailability());
        intent.putExtra("windowBackgroundAvailability", preference.getWindowBackgroundAvailability());
        intent.putExtra("mainViewPrefsAvailability", preference.getMainViewPrefsAvailability());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        intent.putExtra("initialThemeKey", prefs.getString("pref_theme", null));
        intent.putExtra("initialLightOrDark", prefs.getInt("pref_theme_ld", 2));
        intent.putExtra("initialWindowBackground", prefs.getInt("pref_theme_wnd_bkg", 0));
        intent.putExtra("initialViewSwapColors", prefs.getBoolean("pref_theme_mv_swap_colors", false));

        return intent;
    }

    /**
     * createIntent puts this extra as a long, so it is read with getLong; the default is 1000 ms.
     */
    private long getThemeUpdateDelay() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getLong("themeUpdateDelay", 1000);
        } else {
            return 1000;
        }
    }

    /**
     * Tabs are needed when light/dark or window background offer more than one choice by the bit
     * count, or when any main-view option is enabled. For example a light/dark mask of 3 has two
     * bits and needs tabs, while 2 has one bit and does not.
     */
    private boolean needsTabs() {
        boolean lightOrDarkRequiresTabs = BitUtils.countSetBits(themeViewModel.getLightOrDarkAvailability()) > 1;
        boolean windowBackgroundRequiresTabs = BitUtils.countSetBits(themeViewModel.getWindowBackgroundAvailability()) > 1;
        boolean mainViewPrefsRequiresTabs = themeViewModel.getMainViewPrefsAvailability() > 0;

        return lightOrDarkRequiresTabs || windowBackgroundRequiresTabs || mainViewPrefsRequiresTabs;
    }

    /**
     * Without tabs the grid is the whole content; either way applyLayoutParams gives it the weight
     * that sits beside the preview.
     */
    private View createContentView() {
        View view;

        if (!needsTabs()) {
            view = createColorRecycler();
        } else {
            view = createTabbedView();
        }
        applyLayoutParams(view);

        return view;
    }

    /**
     * Missing keys give false, null and 0. onCreate calls this before building the views, and
     * onRestoreInstanceState calls it again later with the same bundle.
     */
    private void restoreState(Bundle savedInstanceState) {
        previewOverlayShown = savedInstanceState.getBoolean("previewOverlayShown", false);
        colorRecyclerState = savedInstanceState.getParcelable("colorRecycler");
        appearanceScroll = savedInstanceState.getInt("appearanceScroll");
    }

    // Broadcasts the theme settings that differ from those the activity was started with.
    private void sendThemeChangedBroadcast() {
        Intent intent = new Intent("com.lorvonix.tools.themes.intent.action.THEME_CHANGED");

        // Only changed values are added as extras, under the same keys as the preferences. If only
        // swap colors changed, the broadcast carries just pref_theme_mv_swap_colors; if nothing
        // changed, no broadcast is sent.
        boolean recreateRequired = false;

        Intent initialIntent = getIntent();

        if (!ThemeUtil.isSameTheme(initialIntent.getStringExtra("initialThemeKey"), themeViewModel.getThemeKey())) {
            intent.putExtra("pref_theme", themeViewModel.getThemeKey());
            recreateRequired = true;
        }
        // createIntent always sets this extra, so the default of 0 applies only to an Intent built
        // some other way.
        if (initialIntent.getIntExtra("initialLightOrDark", 0) != themeViewModel.getLightOrDark()) {
            intent.putExtra("pref_theme_ld", themeViewModel.getLightOrDark());
            recreateRequired = true;
        }
        if (initialIntent.getIntExtra("initialWindowBackground", 0) != themeViewModel.getWindowBackground()) {
            intent.putExtra("pref_theme_wnd_bkg", themeViewModel.getWindowBackground());
            recreateRequired = true;
        }

        if (initialIntent.getBooleanExtra("initialViewSwapColors", false) != themeViewModel.isSwapColors()) {
            intent.putExtra("pref_theme_mv_swap_colors", themeViewModel.isSwapColors());
            recreateRequired = true;
        }

        if (recreateRequired) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }

    @Override
    public void onBackPressed() {
        previewOverlayShown = false;

        // The broadcast is sent before super.onBackPressed finishes the activity.
        sendThemeChangedBroadcast();

        super.onBackPressed();
    }

    /**
     * The view model must be filled before setupPreview and addMainView, because the preview
     * colors and needsTabs read it. restoreState runs before setupPreview so a saved
     * previewOverlayShown stops the header from showing again, and themeUpdateDelay is read before
     * the callback that uses it is registered.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

        super.onCreate(savedInstanceState);

        setTitle(StringIds.themePreferenceTitle);
        setDisplayHomeAsUp(true);

        binding = DataBindingUtil.setContentView(this, LayoutIds.activityThemePreference);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        themeViewModel = new ThemeSettings(this);
        // Defaults here apply only when the extras are missing, because createIntent always sets
        // all three.
        themeViewModel.setLightOrDarkAvailability(getIntent().getIntExtra("lightOrDarkAvailability", 0));
        themeViewModel.setWindowBackgroundAvailability(getIntent().getIntExtra("windowBackgroundAvailability", 1));
        themeViewModel.setMainViewPrefsAvailability(getIntent().getIntExtra("mainViewPrefsAvailability", 0));
        lightOrDark = prefs.getInt("pref_theme_ld", 2);
        themeViewModel.setLightOrDark(lightOrDark);
        themeViewModel.setWindowBackground(prefs.getInt("pref_theme_wnd_bkg", 0));
        themeViewModel.setSwapColors(prefs.getBoolean("pref_theme_mv_swap_colors", false));
        themeKey = prefs.getString("pref_theme", null);
        // Opening the picker requires pref_theme to be stored already; otherwise onCreate fails.
        if (themeKey == null) throw new RuntimeException("Theme preference not set.");
        themeViewModel.setThemeKey(themeKey);

        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }

        setupPreview();

        themeUpdateDelay = getThemeUpdateDelay();

        // Debounces changes: each theme key or light/dark change that differs from the opening
        // values cancels any pending runnable and reposts it. For example, with a 1000 ms delay,
        // picking A at 0 ms and B at 400 ms gives one write of B at 1400 ms. The pending write is
        // cancelled only when both values match the opening ones again; if the key returns to the
        // original while light/dark still differs, neither branch runs and the pending write
        // stays.
        themeViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (propertyId == BR.themeKey) {

                    if (!ThemeUtil.isSameTheme(themeViewModel.getThemeKey(), themeKey)) {
                        handler.removeCallbacks(themeUpdateRunnable);
                        handler.postDelayed(themeUpdateRunnable, themeUpdateDelay);
                    } else if (themeViewModel.getLightOrDark() == lightOrDark && ThemeUtil.isSameTheme(themeViewModel.getThemeKey(), themeKey)) {
                        handler.removeCallbacks(themeUpdateRunnable);
                    }
                } else if (propertyId == BR.lightOrDark) {

                    if (themeViewModel.getLightOrDark() != lightOrDark) {
                        handler.removeCallbacks(themeUpdateRunnable);
                        handler.postDelayed(themeUpdateRunnable, themeUpdateDelay);
                    } else if (ThemeUtil.isSameTheme(themeViewModel.getThemeKey(), themeKey) && themeViewModel.getLightOrDark() == lightOrDark) {
                        handler.removeCallbacks(themeUpdateRunnable);
                    }
                }
            }
        });

        addMainView();

        binding.setViewModel(themeViewModel);
    }

    /**
     * Home does what back does and then finishes, but the item is still passed to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                previewOverlayShown = false;
                sendThemeChangedBroadcast();
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreState(savedInstanceState);

        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The grid state is saved only once the grid exists, and the appearance scroll only while that
     * page is attached, since findViewById returns null otherwise.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("previewOverlayShown", previewOverlayShown);
        if (colorRecycler != null) {
            outState.putParcelable("colorRecycler", colorRecycler.getLayoutManager().onSaveInstanceState());
        }
        NestedScrollView scrollView = findViewById(ViewIds.appearanceScroll);
        if (scrollView != null) {
            outState.putInt("appearanceScroll", scrollView.getScrollY());
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Returns false when there are no extras, so setupPreview and applyLayoutParams then skip the
     * preview split.
     */
    public boolean isPreviewEnabled() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            return extras.getBoolean("hasPreview", false);
        } else {
            return false;
        }
    }

    /**
     * With no class name it builds DefaultPreviewView; otherwise it loads the named class by
     * reflection and calls its public (Context) constructor, since getConstructor finds only
     * public ones. Every reflection failure is rethrown as IllegalArgumentException.
     */
    public View createPreviewView() {
        Bundle extras = getIntent().getExtras();
        String previewClassName = null;
        if (extras != null) {
            previewClassName = extras.getString("previewClass");
        }
        View view;
        if (previewClassName == null) {
            view = new DefaultPreviewView(this);
        } else {
            Class<?> previewClazz;
            try {
                previewClazz = Class.forName(previewClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Class " + previewClassName + " not found.");
            }
            Constructor<?> constructor;
            try {
                constructor = previewClazz.getConstructor(Context.class);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                throw new IllegalArgumentException("Not found appropriate constructor in class " + previewClassName + ".");
            }

            try {
                view = (View) constructor.newInstance(this);
            } catch (InstantiationException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e.getMessage());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e.getMessage());
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                throw new IllegalArgumentException(e.getMessage());
            }
        }

        // The check applies to DefaultPreviewView too, so every preview must implement
        // IThemedView.
        if (!(view instanceof IThemedView)) {
            throw new IllegalArgumentException(view.getClass().getName() + " is not implementing IThemedView interface.");
        }

        return view;
    }

    /**
     * Copies each color from the view model onto the preview, along with the window background id
     * and the swap flag.
     */
    private void applyThemeColors(IThemedView themedView) {
        themedView.setColorPrimary(themeViewModel.getColorPrimary());
        themedView.setColorPrimaryDark(themeViewModel.getColorPrimaryDark());
        themedView.setColorPrimaryLight(themeViewModel.getColorPrimaryLight());
        themedView.setColorAccent(themeViewModel.getColorAccent());
        themedView.setTextColorPrimaryOverPrimary(themeViewModel.getTextColorPrimaryOverPrimary());
        themedView.setTextColorPrimaryOverPrimaryDark(themeViewModel.getTextColorPrimaryOverPrimaryDark());
        themedView.setTextColorPrimaryOverPrimaryLight(themeViewModel.getTextColorPrimaryOverPrimaryLight());
        themedView.setTextColorPrimaryOverAccent(themeViewModel.getTextColorPrimaryOverAccent());
        themedView.setBackgroundColorId(themeViewModel.getWindowBackground());
        themedView.setTextColorSecondaryOverPrimary(themeViewModel.getTextColorSecondaryOverPrimary());
        themedView.setTextColorSecondaryOverPrimaryDark(themeViewModel.getTextColorSecondaryOverPrimaryDark());
        themedView.setTextColorSecondaryOverPrimaryLight(themeViewModel.getTextColorSecondaryOverPrimaryLight());
        themedView.setTextColorSecondaryOverAccent(themeViewModel.getTextColorSecondaryOverAccent());
        themedView.setSwapColors(themeViewModel.isSwapColors());
    }

    // Theme dialog listener

    @Override
    public void onDialogDismiss(String dialogId) {

    }

    @Override
    public void onDialogPositiveClick(String dialogId) {
        // Only dialogs with the "tpd_" prefix, the one showColorPicker uses, pass their id to
        // MailSender.send.
        if (dialogId.startsWith("tpd_")) {
            MailSender sender = new MailSender();
            sender.send(this, "tpProTheme", dialogId);
        }
    }

    @Override
    public void onDialogNeutralClick(String dialogId) {

    }

    @Override
    public void onDialogNegativeClick(String dialogId) {

    }

    /**
     * With apply false nothing changes. Otherwise the value is stored in pref_theme_ld at once,
     * unlike setLightOrDark, which changes only the view model.
     */
    public void applyLightOrDark(boolean apply, int lightOrDark) {
        if (apply) {
            themeViewModel.setLightOrDark(lightOrDark);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_theme_ld", lightOrDark);
            editor.apply();
        }
    }

    public void setLightOrDark(int lightOrDark) {
        themeViewModel.setLightOrDark(lightOrDark);
    }

    /**
     * Stores the choice at once, while toggleSwapColors changes only the view model.
     */
    public void setSwapColors(boolean swapColors) {
        themeViewModel.setSwapColors(swapColors);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("pref_theme_mv_swap_colors", swapColors);
        editor.apply();
    }

    public void toggleSwapColors() {
        themeViewModel.setSwapColors(!themeViewModel.isSwapColors());
    }

    /**
     * With apply false nothing changes; otherwise pref_theme_wnd_bkg is written at once, unlike
     * setWindowBackground.
     */
    public void applyWindowBackground(boolean apply, int windowBackgroundId) {
        if (apply) {
            themeViewModel.setWindowBackground(windowBackgroundId);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("pref_theme_wnd_bkg", windowBackgroundId);
            editor.apply();
        }
    }

    public void setWindowBackground(int windowBackgroundId) {
        themeViewModel.setWindowBackground(windowBackgroundId);
    }

    public void showColorPicker(int color, String colorKey) {
        ColorPickerDialog dialog = new ColorPickerDialog(this);
        ThemePickerDialogData dialogData = ThemePickerDialogData.create(
                getString(StringIds.themeDialogTitle),
                getString(StringIds.themeDialogMessage),
                getString(StringIds.themeDialogPositiveButton),
                getString(StringIds.themeDialogNegativeButton),
                color,
                themeViewModel.getWindowBackground(),
                themeViewModel.isSwapColors());
        // The "tpd_" prefix is what onDialogPositiveClick matches when the dialog's positive
        // button is pressed.
        dialog.show("tpd_" + colorKey, dialogData);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Drops a pending theme write and the header's hiding when the activity stops, so neither
        // runs on a picker that is left or rebuilt. A choice made less than themeUpdateDelay
        // before leaving is not stored by the runnable.
        handler.removeCallbacksAndMessages(null);
    }
}
