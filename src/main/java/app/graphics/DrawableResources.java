/*
 * A static holder. getDrawable passes the context straight to AppCompatResources, so the drawable
 * follows that context's theme.
 */
package app.graphics;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public abstract class DrawableResources {

    /**
     * Loads a drawable resource for the context's theme, vector drawables included.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
