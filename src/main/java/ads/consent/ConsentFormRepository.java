package ads.consent;

/**
 * Shares the last loaded form between managers. It is set to null after a load failure.
 */
public final class ConsentFormRepository {

  private q8.b_2 consentForm;

  public final q8.b_2 getConsentForm() {
    return consentForm;
  }

  public final void setConsentForm(q8.b_2 form) {
    consentForm = form;
  }
}
