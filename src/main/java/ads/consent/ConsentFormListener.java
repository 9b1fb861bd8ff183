package ads.consent;

import q8.e_2;

/**
 * Receives the result when a consent form closes. formError is null when it closed without error.
 */
public interface ConsentFormListener {

  void onConsentFormDismissed(e_2 formError);
}
