/*
 * Both theme-change entry points rebuild the activity with recreate, so the new theme is applied
 * when the activity is created again. The up arrow helper is safe to call whether or not the
 * window has an action bar.
 */
package app.base;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity under every themed screen: a theme change rebuilds the activity, and the
 * action bar's up arrow is switched through setDisplayHomeAsUp.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Rebuilds the running activity, so the theme is applied again before its views are made.
     */
    public void applyThemeChange() {
        recreate();
    }

    /**
     * Called from onStart when the mode or the time of day changed while the activity was stopped.
     */
    public void applyThemeChangeOnStart() {
        recreate();
    }

    /**
     * Does nothing when the theme has no action bar.
     */
    public void setDisplayHomeAsUp(boolean enabled) {
        // This is null when the theme has no action bar and no toolbar has been set as the support
        // action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
