/*
 * Removes a global layout listener through whichever ViewTreeObserver method the running platform
 * offers.
 */
package app.resources.ids;

import android.view.ViewTreeObserver;

public abstract class GlobalLayoutCompat {
    public static void removeGlobalLayoutListener(ViewTreeObserver viewTreeObserver,
                                                  ViewTreeObserver.OnGlobalLayoutListener listener) {
        // Older platforms only offer the deprecated removal method
        if (BuildVersion.isJellyBeanOrLater()) {
            // The observer must still be alive, or ViewTreeObserver throws IllegalStateException.
            viewTreeObserver.removeOnGlobalLayoutListener(listener);
        } else {
            viewTreeObserver.removeGlobalOnLayoutListener(listener);
        }
    }
}
