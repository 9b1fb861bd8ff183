/*
 * Checks that HandwritingLayout passes a touch to the first child of its first child, with
 * coordinates moved into that child's space. The card is added with top-left margins of 16 and 24
 * and holds a view that records what it receives. onFinishInflate is called by hand because the
 * layout is built in code, so no inflater would call it.
 */
package com.lorvonix.tools.handwriting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HandwritingLayoutTest {

    @Test
    public void touchReachesTheFirstGrandchildShiftedByTheMargins() {
        Context context = RuntimeEnvironment.getApplication();
        HandwritingLayout layout = new HandwritingLayout(context, null);
        FrameLayout card = new FrameLayout(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.setMargins(16, 24, 0, 0);
        layout.addView(card, params);
        final float[] seen = new float[2];
        card.addView(new View(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                seen[0] = event.getX();
                seen[1] = event.getY();
                return true;
            }
        });
        layout.onFinishInflate();

        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));

        // 100 − 16 = 84 and 100 − 24 = 76; no layout pass ran, so the shift comes from the margins
        // alone.
        assertEquals(84f, seen[0], 0f);
        assertEquals(76f, seen[1], 0f);
    }
}
