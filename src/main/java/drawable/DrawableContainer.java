/*
 * A drawable that forwards drawing, bounds, alpha, colour filter and opacity to one selected child
 * from a shared state. setConstantState must be called before selectDrawable, because
 * selectDrawable reads the child list from that state. Selecting a child copies the container's
 * current bounds and drawable state onto it, so the child draws in place. With no selection, every
 * forwarding call does nothing and the container reports itself transparent.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that keeps its children in a {@link DrawableContainerState} and draws only the
 * selected one.
 */
public abstract class DrawableContainer extends Drawable {
	private DrawableContainerState containerState;
	private Drawable current;
	/**
	 * -1 means nothing is selected; it always changes together with current.
	 */
	private int currentIndex = -1;

	void setConstantState(DrawableContainerState state) {
		containerState = state;
	}

	/**
	 * Shows the child at index, or none for an index outside the children. Returns whether the
	 * selection changed.
	 */
	public boolean selectDrawable(int index) {
		// Reselecting the same index returns false without invalidating, so repeated calls cause
		// no redraw. The same happens for -1 when nothing is selected.
		if (index == currentIndex) {
			return false;
		}
		// Example: with 3 children, index 2 selects the last child, while 3 or -5 clears the
		// selection.
		if (index >= 0 && index < containerState.getChildCount()) {
			current = containerState.drawables[index];
			current.setBounds(getBounds());
			current.setState(getState());
			currentIndex = index;
		} else {
			current = null;
			currentIndex = -1;
		}
		invalidateSelf();
		return true;
	}

	@Override
	public Drawable getCurrent() {
		return current;
	}

	@Override
	public void draw(Canvas canvas) {
		if (current != null) {
			current.draw(canvas);
		}
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		if (current != null) {
			current.setBounds(bounds);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha and the colour filter reach only the current child, so a child selected later
		// keeps its own values.
		if (current != null) {
			current.setAlpha(alpha);
		}
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		if (current != null) {
			current.setColorFilter(colorFilter);
		}
	}

	@Override
	public int getOpacity() {
		return current == null ? PixelFormat.TRANSPARENT : current.getOpacity();
	}

	abstract static class DrawableContainerState {
		Drawable[] drawables;
		int childCount;

		/**
		 * A copy of orig keeps its children; otherwise the state starts empty with room for 10.
		 */
		DrawableContainerState(DrawableContainerState orig, DrawableContainer owner, Resources res) {
			// owner and res are not used by this constructor.
			if (orig != null) {
				// clone copies the array, not the drawables, so both states share the same child
				// objects.
				drawables = orig.drawables.clone();
				childCount = orig.childCount;
			} else {
				drawables = new Drawable[10];
			}
		}

		final int getCapacity() {
			return drawables.length;
		}

		final int getChildCount() {
			return childCount;
		}

		/**
		 * Copies the first oldSize entries, so newSize must be at least oldSize.
		 */
		public void growArray(int oldSize, int newSize) {
			Drawable[] newDrawables = new Drawable[newSize];
			System.arraycopy(drawables, 0, newDrawables, 0, oldSize);
			drawables = newDrawables;
		}

		/** Appends the child, growing the arrays by 10 when full, and returns its index. */
		final int addChild(Drawable dr) {
			final int pos = childCount;
			// Example: adding an 11th child finds pos 10 equal to the length 10, so the array
			// first grows to 20.
			if (pos >= drawables.length) {
				growArray(pos, pos + 10);
			}
			drawables[pos] = dr;
			childCount++;
			return pos;
		}

		abstract void mutate();
	}
}
