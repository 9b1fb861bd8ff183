/*
 * Tests the StateListDrawable of this package through Selector, a subclass that builds its own
 * State and installs it with setConstantState. State changes reach onStateChange, which asks the
 * State for the index of the first matching state set and selects that child. The tests cover
 * states set by a real View, an eleventh child after ten others, sets with a negated state, and
 * reading state sets from attributes. A negative id in a state set means that state must be
 * absent.
 */
package drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.R.attr;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.StateSet;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateListDrawableTest {

    /** A caller's subclass: it shows the first child whose state set matches. */
    static class Selector extends StateListDrawable {
        /**
         * Field initializers run after super(null) returns, so the superclass sees no state and
         * this State is installed just after.
         */
        final State state = new State(this);

        Selector() {
            super(null);
            setConstantState(state);
        }

        @Override
        protected boolean onStateChange(int[] stateSet) {
            // When no set matches, the second test expects getCurrent to be null.
            return selectDrawable(state.indexOfStateSet(stateSet));
        }
    }

    static class State extends StateListDrawable.StateListState {
        State(Selector owner) {
            super(null, owner, null);
        }

        @Override
        void mutate() {
        }
    }

    @Test
    public void picksTheChildMatchingTheViewState() {
        Selector selector = new Selector();
        Drawable pressed = new ColorDrawable(Color.RED);
        Drawable idle = new ColorDrawable(Color.BLUE);
        // The first matching set wins, so the pressed set goes ahead of the wildcard, which
        // matches every state and catches all the rest.
        selector.state.addStateSet(new int[] {attr.state_pressed}, pressed);
        selector.state.addStateSet(StateSet.WILD_CARD, idle);
        View view = new View(RuntimeEnvironment.getApplication());
        view.setBackground(selector);
        // setBackground hands the view's drawable state to the selector, so the wildcard child is
        // current before any press.
        assertSame(idle, selector.getCurrent());
        view.setPressed(true);
        assertSame(pressed, selector.getCurrent());
    }

    @Test
    public void growsPastTenChildrenAndSelectsNoneWithoutMatch() {
        Selector selector = new Selector();
        Drawable last = new ColorDrawable(Color.RED);
        for (int i = 0; i < 10; i++) {
            selector.state.addStateSet(new int[] {attr.state_checked}, new ColorDrawable());
        }
        // With state {pressed}: the ten checked sets fail because checked is absent, and this set
        // passes because pressed is present and enabled is absent.
        selector.state.addStateSet(new int[] {attr.state_pressed, -attr.state_enabled}, last);
        selector.setState(new int[] {attr.state_pressed});
        assertSame(last, selector.getCurrent());
        // Enabled is now present, so the negated entry fails and no set matches.
        selector.setState(new int[] {attr.state_pressed, attr.state_enabled});
        assertNull(selector.getCurrent());
    }

    @Test
    public void stateFromAttributesKeepsStatesOnly() {
        int[] states = new Selector().extractStateFromAttributes(Robolectric.buildAttributeSet()
                .addAttribute(attr.state_pressed, "true").addAttribute(attr.state_enabled, "false")
                .addAttribute(attr.drawable, "@android:color/black").build());
        // The order of the returned states is not relied on; sorting puts the negative,
        // false-valued enabled entry first.
        java.util.Arrays.sort(states);
        assertArrayEquals(new int[] {-attr.state_enabled, attr.state_pressed}, states);
    }
}
