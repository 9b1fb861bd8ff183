/*
 * Relative layout that sends every touch event straight to the first child of its first child,
 * after shifting the event by minus that first child's left and top margins.
 */
package com.lorvonix.tools.handwriting;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class HandwritingLayout extends RelativeLayout {
    private final Matrix transformMatrix = new Matrix();

    public HandwritingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // transform changes the event in place. With leftMargin 16 and topMargin 24, a touch at
        // (100, 50) is passed on as (84, 26).
        e.transform(transformMatrix);
        ViewGroup layout = (ViewGroup) this.getChildAt(0);
        View handwritingView = layout.getChildAt(0);
        return handwritingView.dispatchTouchEvent(e);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Runs once after inflation; the first child must be a ViewGroup laid out with
        // RelativeLayout params, or the casts fail.
        ViewGroup layout = (ViewGroup) getChildAt(0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        int moveX = -layoutParams.leftMargin;
        int moveY = -layoutParams.topMargin;
        transformMatrix.setTranslate(moveX, moveY);
    }
}
