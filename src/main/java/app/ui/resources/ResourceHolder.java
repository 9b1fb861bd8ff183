/*
 * Stores a label id and an icon id for subclasses and turns them into a String and a Drawable,
 * using whatever Context each call passes in.
 */
package app.ui.resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.graphics.DrawableResources;

public abstract class ResourceHolder {
	protected int labelResId;
	protected int iconResId;

	public ResourceHolder(int labelResId, int iconResId) {
		this.labelResId = labelResId;
		this.iconResId = iconResId;
	}

	public Drawable loadDrawable(Context applicationContext) {
		// A non-positive id means there is no icon
		if (iconResId > 0) {
			return DrawableResources.getDrawable(applicationContext, iconResId);
		}
		return null;
	}

	public String loadLabel(Context applicationContext) {
		// getString throws Resources.NotFoundException if labelResId has no string.
		return applicationContext.getString(labelResId);
	}
}
