/*
 * Holds the last loaded UMP consent form, or null after a failed load, so ConsentManager can wrap
 * and queue it.
 */
package ads.consent;

import com.google.android.ump.ConsentForm;

public final class ConsentFormRepository {

  private ConsentForm consentForm;

  public final ConsentForm getConsentForm() {
    return consentForm;
  }

  public final void setConsentForm(ConsentForm form) {
    consentForm = form;
  }
}
