/*
 * Runs a circular reveal centred on the view, or a circular hide that sets the view to gone at the
 * end. The view must already be laid out, because its width and height are read when start is
 * called. The internal end listener is added before the caller's listener.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a view from its centre, or its hiding (the view is gone at the end).
 */
public class RevealAnimator {

    private final View view;
    private final boolean hide;
    private final int duration;

    public RevealAnimator(View view, boolean hide, int duration) {
        this.view = view;
        this.hide = hide;
        this.duration = duration;
    }

    public void start(AnimatorListener listener) {
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // Half the diagonal reaches every corner. For example, a 200x100 view gives a centre of
        // 100,50 and a radius of about 111.8.
        float radius = (float) Math.hypot(cx, cy);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, hide ? radius : 0, hide ? 0 : radius);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (hide) {
                    view.setVisibility(View.GONE);
                }
            }
        });
        animator.addListener(listener);
        // The view is made visible before starting, so a reveal of a gone view can be seen.
        view.setVisibility(View.VISIBLE);
        animator.start();
    }

    /**
     * Told of the animation's steps; does nothing unless overridden.
     */
    public static class AnimatorListener extends AnimatorListenerAdapter {
    }
}
