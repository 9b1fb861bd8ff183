/*
 * Declares no preferences itself: subclasses supply them, and the static Companion stores the
 * defaults of R.xml.settings.
 */
package preferences;

import android.content.Context;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.lorvonix.handwrite.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The fragment of preferences that a settings activity shows.
 */
public abstract class SettingsDelegate extends PreferenceFragmentCompat {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker argument is ignored and may be
         * null, as in the Companion field above.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the defaults of the settings screen's preferences (pref_theme among them), once;
         * values already stored stay.
         */
        public void initialize(Context context) {
            PreferenceManager.setDefaultValues(context, R.xml.settings, false);
        }
    }
}
