/*
 * Base screen for settings. Subclasses supply the preference fragment through createDelegate, and
 * onCreate places it over the whole content area. Pressing the up arrow finishes the activity.
 */
package com.lorvonix.tools.settings;

import android.os.Bundle;
import android.view.MenuItem;

import app.theme.LightThemedActivity;

import preferences.SettingsDelegate;

/**
 * A themed screen that shows the preferences of createDelegate(), with the up arrow back.
 */
public abstract class SettingsActivity extends LightThemedActivity {

    /**
     * Called only on a fresh start and not after recreation, so it can build a new fragment each
     * time.
     */
    protected abstract SettingsDelegate createDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUp(true);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            // replace on android.R.id.content swaps out anything already there, and commit
            // schedules the change rather than running it at once.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, createDelegate()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; any other item is left to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
