/*
 * A list preference that reads its theme picker settings from XML attributes and opens
 * ThemePreferenceActivity instead of showing the usual list dialog. The attribute-reading
 * constructors fill the fields from the styled attributes and then set the custom layout. The
 * public getters let ThemePreferenceActivity.createIntent copy those values into the launch Intent
 * when onClick runs.
 */
package com.lorvonix.tools.themes.settings.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.ListPreference;

import resources.LayoutIds;
import app.resources.ids.StyleableIds;

public class ThemePreference extends ListPreference {

    /**
     * These are filled only by readAttributes, and the getters below return them unchanged so
     * createIntent can pass them on as Intent extras.
     */
    private int gridColumnCount;
    private boolean hasPreview;
    private String previewClass;
    private int previewHeaderPosition;
    private long themeUpdateDelay;
    private int lightOrDarkAvailability;
    private int windowBackgroundAvailability;
    private int mainViewPrefsAvailability;

    /**
     * The one-argument constructor skips readAttributes, so the fields keep the Java defaults (0,
     * false, null) instead of the attribute defaults, for example a grid column count of 0 rather
     * than 2.
     */
    public ThemePreference(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutResource(LayoutIds.preferenceTheme);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        readAttributes(context, attrs);
        init();
    }

    /**
     * Passes 0 for both the default style attribute and the default style resource, so only the
     * given attrs and the theme supply values. Each read falls back to the literal shown, for
     * example 2 grid columns and a 1000 ms update delay. The TypedArray is recycled only after
     * every value has been read.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, StyleableIds.themePreference, 0, 0);
        gridColumnCount = typedArray.getInt(StyleableIds.themePreferenceGridColumnCount, 2);
        hasPreview = typedArray.getBoolean(StyleableIds.themePreferenceHasPreview, false);
        previewClass = typedArray.getString(StyleableIds.themePreferencePreviewClass);
        previewHeaderPosition = typedArray.getInt(StyleableIds.themePreferencePreviewHeaderPosition, 1);
        // The delay is read as an int and widened to long; createIntent sends it as a long extra.
        themeUpdateDelay = typedArray.getInt(StyleableIds.themePreferenceThemeUpdateDelay, 1000);
        lightOrDarkAvailability = typedArray.getInt(StyleableIds.themePreferenceLightOrDarkAvailability, 2);
        windowBackgroundAvailability = typedArray.getInt(StyleableIds.themePreferenceWindowBackgroundAvailability, 1);
        mainViewPrefsAvailability = typedArray.getInt(StyleableIds.themePreferenceMainViewPrefsAvailability, 0);
        typedArray.recycle();
    }

    /**
     * Opens the theme picker in place of the list dialog.
     */
    @Override
    protected void onClick() {
        // The Intent carries a snapshot of the getters at click time, so later changes to this
        // preference do not reach an activity that is already open.
        getContext().startActivity(ThemePreferenceActivity.createIntent(getContext(), this));
    }

    /**
     * Returns gridColumnCount.
     * @return grid column count
     */
    public int getGridColumnCount() {
        return gridColumnCount;
    }

    /**
     * Returns lightOrDarkAvailability.
     * @return light or dark availability
     */
    public int getLightOrDarkAvailability() {
        return lightOrDarkAvailability;
    }

    /**
     * Returns mainViewPrefsAvailability.
     * @return main view prefs availability
     */
    public int getMainViewPrefsAvailability() {
        return mainViewPrefsAvailability;
    }

    /**
     * Returns previewClass.
     * @return preview class
     */
    public String getPreviewClass() {
        return previewClass;
    }

    /**
     * Returns previewHeaderPosition.
     * @return preview header position
     */
    public int getPreviewHeaderPosition() {
        return previewHeaderPosition;
    }

    /**
     * Returns themeUpdateDelay.
     * @return theme update delay
     */
    public long getThemeUpdateDelay() {
        return themeUpdateDelay;
    }

    /**
     * Returns windowBackgroundAvailability.
     * @return window background availability
     */
    public int getWindowBackgroundAvailability() {
        return windowBackgroundAvailability;
    }

    /**
     * Returns hasPreview.
     * @return has preview
     */
    public boolean getHasPreview() {
        return hasPreview;
    }

    /**
     * The superclass is built first, then the attributes are read, then the layout is set through
     * init.
     */
    public ThemePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public ThemePreference(Context context, AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs);
    }

    public ThemePreference(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }
}
