/*
 * A static helper. Multiplying a dp value by getDensity gives pixels; for example, 24dp at density
 * 2 is 48 pixels.
 */
package app.resources.ids;

import android.content.Context;

public abstract class AppUtils {

	/** Returns the display density, the number of pixels in one dp. */
	public static float getDensity(Context c) {
		return c.getResources().getDisplayMetrics().density;
	}
}
