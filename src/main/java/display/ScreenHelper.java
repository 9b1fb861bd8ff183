/*
 * A stateless singleton reached through instance. isAdaptiveWidthEnabled ignores its activity and
 * always returns true.
 */
package display;

import android.app.Activity;

/**
 * Screen facts for laying out views.
 */
public final class ScreenHelper {

  public static final ScreenHelper instance = new ScreenHelper();

  /**
   * Private, so instance stays the only object of this class.
   */
  private ScreenHelper() {
  }

  /**
   * Whether a banner's adaptive width is measured from its view or window. It is, for every
   * activity; otherwise the full screen width would apply.
   */
  public boolean isAdaptiveWidthEnabled(Activity activity) {
    return true;
  }
}
