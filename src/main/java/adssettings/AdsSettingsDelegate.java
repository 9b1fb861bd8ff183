/*
 * Builds one settings screen from two preference resources, the general settings first and the ads
 * settings after them. It then sets up the revoke-consent entry: the entry is shown only when the
 * stored consent preferences say consent applies. A click queues a RevokeConsentForm on a queue
 * that is made again each time the preferences are built.
 */
package adssettings;

import android.os.Bundle;

import androidx.preference.Preference;

import ads.consent.RevokeConsentForm;

import com.lorvonix.handwrite.R;

import kotlin.Unit;

import prefs.ConsentPreferences;

import preferences.SettingsDelegate;

import queue.QueueRepository;

/**
 * The app's settings (the theme) and, below them, revoking the ads consent, offered only where
 * consent applies.
 */
public final class AdsSettingsDelegate extends SettingsDelegate {

    QueueRepository queue;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        addPreferencesFromResource(R.xml.ads_settings);
        queue = new QueueRepository(requireActivity());
        // The result is used without a null check, so ads_settings must define
        // pref_revoke_consent.
        Preference revoke = findPreference("pref_revoke_consent");
        revoke.setVisible(new ConsentPreferences(requireContext()).getConsentApplies());
        // The listener reads the queue field, so the field has to be set before any click.
        revoke.setOnPreferenceClickListener(preference -> {
            // The privacy options form is shown through the queue, once the screen is resumed.
            queue.add(new RevokeConsentForm(queue, () -> Unit.INSTANCE));
            return true;
        });
    }
}
