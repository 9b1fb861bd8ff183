/*
 * Callback for a consent form closing, with its error or null.
 */
package ads.consent;

import com.google.android.ump.FormError;

public interface ConsentFormListener {

  void onConsentFormDismissed(FormError formError);
}
