/*
 * Keeps one boolean in the private "consent" preferences file; the setter writes it and the getter
 * reads it back.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored consent facts: whether the consent form applies to this user.
 */
public final class ConsentPreferences {

  private final SharedPreferences prefs;

  public ConsentPreferences(Context context) {
    prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
  }

  public void setConsentApplies(boolean applies) {
    // apply() updates memory at once and writes to disk in the background, so a get that follows
    // already sees the new value.
    prefs.edit().putBoolean("consent_applies", applies).apply();
  }

  /** False until a consent check has found that the form applies. */
  public boolean getConsentApplies() {
    return prefs.getBoolean("consent_applies", false);
  }
}
