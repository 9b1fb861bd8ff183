/*
 * Holds a lazily created SettingsViewModel for subclasses and fills the screen from
 * R.xml.settings. The lazy uses mode NONE, which has no locking, so it must be read from a single
 * thread. Because its initializer calls requireActivity, it must not be read before the fragment
 * is attached.
 */
package app.settings;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel.ViewModelCreator;

import com.lorvonix.handwrite.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import preferences.SettingsDelegate;

import viewmodel.ExtrasSavedStateList;

import viewmodels.SettingsViewModel;

/**
 * The settings screen's preferences, with its view model: Koin creates it for the activity on
 * first use, with the activity's creation extras as its parameters.
 */
public abstract class ThemedSettingsBase extends SettingsDelegate {

    private final Lazy settingsModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public Object invoke() {
            // This runs on the first getValue, so the activity and its extras are the ones current
            // at that call.
            final FragmentActivity activity = requireActivity();
            final CreationExtras extras = activity.getDefaultViewModelCreationExtras();
            // Mask 20: no key and no qualifier.
            return ViewModelCreator.createViewModel$default(Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
                    activity.getViewModelStore(), null, extras, null, AndroidKoinScopeExtKt.getKoinScope(activity),
                    () -> new ExtrasSavedStateList(null, extras), 20, null);
        }
    });

    /**
     * Returns the Lazy itself; callers call getValue to create or fetch the model.
     */
    protected Lazy settingsModel() {
        return settingsModel;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }
}
