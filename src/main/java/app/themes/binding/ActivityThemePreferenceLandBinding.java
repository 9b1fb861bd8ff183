/*
 * Reuses the portrait binding unchanged, so the landscape layout must carry the same three tagged
 * views that the parent's casts expect.
 */
package app.themes.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the theme picker's landscape layout, which holds the same views side by side.
 */
public class ActivityThemePreferenceLandBinding extends ActivityThemePreferenceBinding {

    public ActivityThemePreferenceLandBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
