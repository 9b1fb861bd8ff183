/*
 * Contract for a finished bitmap: answer the calling intent, save it, or share it.
 */
package handwrite;

import android.app.Activity;
import android.graphics.Bitmap;

public interface ImageHandler {

	boolean handleIntent(Activity currentActivity, Bitmap bitmap);

	void save(Bitmap bitmap);

	void share(Activity currentActivity, Bitmap bitmap);

}
