/*
 * Opens the translation page by handing its address resource to UrlOpener's shared static helper.
 */
package share;

import android.app.Activity;

import com.lorvonix.handwrite.R;

/**
 * Opens the web page where the app's texts can be translated.
 */
public class TranslatePageOpener {

    public void open(Activity activity) {
        UrlOpener.open(activity, R.string.translate_url);
    }
}
