/*
 * Pairs each child drawable of a container with a state set and finds the first child whose set
 * matches a view's state. StateListState keeps the sets in an array parallel to the container's
 * children. It grows that array alongside them and adds a child and its set together through
 * addStateSet. The drawable keeps a typed reference to that state whenever one is installed.
 * Picking a child for a new state is left to subclasses through onStateChange, which applyTheme
 * reruns with the current state.
 */
package drawable;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

/**
 * A Drawable object that can be used to select drawable resources based on the state of a view.
 */
public abstract class StateListDrawable extends DrawableContainer {
	private boolean mutated;
	/**
	 * Set only when setConstantState receives a StateListState, so it stays null if the
	 * constructor gets null.
	 */
	private StateListState state;

	StateListDrawable(StateListState state) {
		if (state != null) {
			setConstantState(state);
		}
	}

	@Override
	public void applyTheme(Resources.Theme t) {
		super.applyTheme(t);

		// Re-evaluate the current state after the theme has been applied.
		onStateChange(getState());
	}

	/**
	 * Always stateful, so a view hands its state to this drawable.
	 */
	@Override
	public boolean isStateful() {
		return true;
	}

	@Override
	void setConstantState(DrawableContainerState d) {
		super.setConstantState(d);

		if (d instanceof StateListState) {
			state = (StateListState) d;
		}
	}

	/**
	 * Builds a state set from an item's attributes. An attribute other than id and drawable gives
	 * its resource id when its boolean value is true and the negated id when false, so attribute 5
	 * set false yields -5. Names with no resource (0) are skipped. The array is sized for every
	 * attribute, then trimmed to the stat entries actually filled.
	 */
	int[] extractStateFromAttributes(AttributeSet attrs) {
		final int count = attrs.getAttributeCount();
		int[] states = new int[count];
		int stat = 0;

		for (int i = 0; i < count; i++) {
			final int attr = attrs.getAttributeNameResource(i);
			if (attr != 0 && attr != android.R.attr.id && attr != android.R.attr.drawable) {
				states[stat++] = attrs.getAttributeBooleanValue(i, false) ? attr : -attr;
			}
		}

		return StateSet.trimStateSet(states, stat);
	}

	@Override
	public Drawable mutate() {
		// The shared state is mutated only once, and only when the superclass mutate returned this
		// drawable.
		if (!mutated && super.mutate() == this) {
			state.mutate();
			mutated = true;
		}
		return this;
	}

	@Override
	protected abstract boolean onStateChange(int[] stateSet);

	abstract static class StateListState extends DrawableContainer.DrawableContainerState {

		int[][] stateSets;

		StateListState(StateListState orig, StateListDrawable owner, Resources res) {
			super(orig, owner, res);

			// A copy shares the original's sets array, while a fresh state sizes one to the
			// container's capacity.
			if (orig != null) {
				this.stateSets = orig.stateSets;
			} else {
				this.stateSets = new int[getCapacity()][];
			}
		}

		/**
		 * Scans only the first getChildCount slots and returns the first match, so the order
		 * children were added decides which wins; returns -1 when none match.
		 */
		int indexOfStateSet(int[] stateSet) {
			final int[][] stateSets = this.stateSets;
			final int N = getChildCount();
			for (int i = 0; i < N; i++) {
				if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
					return i;
				}
			}
			return -1;
		}

		@Override
		public void growArray(int oldSize, int newSize) {
			super.growArray(oldSize, newSize);
			// Keeps the sets array as long as the grown child arrays, so addStateSet can store at
			// any index addChild returns.
			int[][] newStateSets = new int[newSize][];
			System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
			stateSets = newStateSets;
		}

		int addStateSet(int[] stateSet, Drawable drawable) {
			int pos = addChild(drawable);
			stateSets[pos] = stateSet;
			return pos;
		}

		@Override
		abstract void mutate();
	}
}
