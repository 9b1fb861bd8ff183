/*
 * Custom view that draws a background, a fading overlay and user strokes, and turns single-pointer
 * touch input into strokes on the stroke layer. Touch events pass through onPointerDown,
 * onPointerMove and onPointerUp, which track one pointer id in a TouchPoint and forward
 * coordinates and timestamps to the stroke layer. Each handled event redraws and tries to start
 * the overlay fade, which drives overlayAlpha from 255 to 0 over 500 ms and then drops the overlay
 * and the animator. Clear, undo, redo, export and listener calls all go to the stroke layer.
 */
package app.widget.paint;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.sketch.SketchBrush;
import app.sketch.SketchHistory;
import app.sketch.SketchView;

import animation.SimpleAnimatorListener;

public class PaintView extends View {

    class TouchGestureListener
            implements GestureDetector.OnGestureListener {

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return true;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {}

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {}

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }
    }

    /**
     * Passed through to the stroke layer by setStateChangeListener, so when these methods fire is
     * up to that layer.
     */
    public interface StateChangeListener {

        void onUndoAvailableChanged(boolean available);

        void onRedoAvailableChanged(boolean available);
    }

    private ValueAnimator fadeAnimator;
    private SketchView overlayLayer;
    private SketchBrush backgroundLayer;
    private SketchHistory strokeLayer;
    /**
     * Overlay opacity from 0 to 255. It starts at 255 and is animated down, and 0 means the
     * overlay is neither drawn nor faded again.
     */
    private int overlayAlpha;
    private GestureDetector gestureDetector;
    /**
     * Set to the left and top padding in onSizeChanged, and onDraw translates by them so the
     * layers draw in the padded content area using their own coordinates.
     */
    private float offsetX;
    private float offsetY;

    private TouchPoint touchPoint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(offsetX, offsetY);
        drawContent(canvas);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // savedAlpha and savedStrokeCount are left at their default 0 here, so only the superclass
        // state carries real data.
        return new PaintViewState(superState);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        // The cast requires the parcelable to be a PaintViewState as produced by
        // onSaveInstanceState, and any other type throws ClassCastException.
        PaintViewState viewState = (PaintViewState) parcelable;
        Parcelable superState = viewState.getSuperState();
        super.onRestoreInstanceState(superState);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is always consumed because onPointerDown returns true, which keeps the rest
        // of the gesture coming to this view. Move and up return false when no tracked pointer
        // matches, and other actions such as ACTION_POINTER_DOWN fall through to false.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onPointerDown(ev)) {
                    invalidate();
                    startFadeAnimation();
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                if (onPointerUp(ev)) {
                    invalidate();
                    startFadeAnimation();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (onPointerMove(ev)) {
                    invalidate();
                    startFadeAnimation();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        // Layers get the size without padding, so a 1080×1920 view with 20 px padding on every
        // side gives 1040×1880.
        int width = w - this.getPaddingLeft() - this.getPaddingRight();
        int height = h - this.getPaddingTop() - this.getPaddingBottom();
        backgroundLayer.setSize(width, height);
        strokeLayer.setSize(width, height);
        strokeLayer.resizeBitmap();
        // overlayLayer is null once the fade has ended, so it is resized and reset only before
        // then.
        if (overlayLayer != null) {
            overlayLayer.setSize(width, height);
            overlayLayer.reset();
        }
        offsetX = this.getPaddingLeft();
        offsetY = this.getPaddingTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure modes are read and discarded, so the view takes the full offered size in every
        // mode, including under wrap_content.
        MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(width, height);
    }

    public PaintView(Context context) {
        super(context);
        this.initialize();
    }

    /**
     * These static setters write the given view's private fields directly and do not invalidate,
     * so a change shows on the next redraw.
     */
    static void setOverlayAlpha(PaintView paintView, int alpha) {
        paintView.overlayAlpha = alpha;
    }

    static void setFadeAnimator(PaintView paintView,
            ValueAnimator fadeAnimator) {
        paintView.fadeAnimator = fadeAnimator;
    }

    static void setOverlayLayer(PaintView paintView, SketchView overlayLayer) {
        paintView.overlayLayer = overlayLayer;
    }

    private boolean onPointerDown(MotionEvent event) {
        // The first pointer of the gesture is the one tracked. getX() without an index reads that
        // same pointer, and later fingers are ignored until it lifts.
        touchPoint.pointerId = event.getPointerId(0);
        float eventX = event.getX();
        float eventY = event.getY();
        touchPoint.lastX = eventX;
        touchPoint.lastY = eventY;
        strokeLayer.beginStroke(eventX, eventY, event.getEventTime());
        return true;
    }

    private boolean onPointerMove(MotionEvent event) {
        // Moves before any down, or after the tracked pointer has lifted, are ignored because
        // pointerId is null.
        Integer pointerId = touchPoint.pointerId;
        if (pointerId == null) {
            return false;
        }

        int pointerIndex = event.findPointerIndex(pointerId);
        // -1 means the tracked pointer is not part of this event.
        if (pointerIndex == -1) {
            return false;
        }

        int historySize = event.getHistorySize();
        event.getPointerCount();

        // Replay the batched historical points before the current one.
        for (int historyIndex = 0; historyIndex < historySize; historyIndex++) {
            // Historical samples go in oldest first with their own timestamps, so a move batched
            // as 3 history entries plus the current position adds 4 points in time order.
            strokeLayer.continueStroke(
                    event.getHistoricalX(pointerIndex, historyIndex),
                    event.getHistoricalY(pointerIndex, historyIndex),
                    event.getHistoricalEventTime(historyIndex));
        }

        float eventX = event.getX(pointerIndex);
        float eventY = event.getY(pointerIndex);
        strokeLayer.continueStroke(eventX, eventY, event.getEventTime());
        return true;
    }

    private boolean onPointerUp(MotionEvent event) {
        if (touchPoint.pointerId == null) {
            return false;
        }

        int actionIndex = event.getActionIndex();
        int pointerId = event.getPointerId(actionIndex);
        // The Integer unboxes for this comparison, so ids are compared by value. A second finger
        // lifting under ACTION_POINTER_UP leaves the stroke open.
        if (touchPoint.pointerId != pointerId) {
            return false;
        }

        float eventX = event.getX(actionIndex);
        float eventY = event.getY(actionIndex);
        strokeLayer.endStroke(eventX, eventY, event.getEventTime());
        // Clearing the id ends tracking, so moves are ignored until the next down.
        touchPoint.pointerId = null;
        return true;
    }

    /**
     * Draw order sets the stacking: background first, then the overlay at its current alpha, then
     * strokes on top. onDraw and getBitmap share this method, and getBitmap draws without the
     * padding translation.
     */
    private void drawContent(Canvas canvas) {
        backgroundLayer.draw(canvas);
        int alpha = overlayAlpha;
        // The alpha check also guards overlayLayer, which the fade's end listener nulls only after
        // setting alpha to 0.
        if (alpha > 0) {
            overlayLayer.drawTo(canvas, alpha);
        }
        strokeLayer.draw(canvas);
    }

    private void initialize() {
        touchPoint = new TouchPoint();
        backgroundLayer = new SketchBrush();
        overlayLayer = new SketchView(getContext());
        overlayLayer.setColor(-4342339);
        backgroundLayer.setColor(Color.WHITE);
        strokeLayer = new SketchHistory(getContext());
        strokeLayer.setColor(Color.BLUE);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
        // The framework only saves a view's state when the view has an id, even with saving
        // enabled.
        this.setSaveEnabled(true);
        // Each frame copies the animated value into overlayAlpha and redraws, so at half the
        // duration the overlay is at about 127.
        this.fadeAnimator = ValueAnimator.ofInt(255, 0);
        this.overlayAlpha = 255;
        fadeAnimator.setDuration(500L);
        fadeAnimator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        overlayAlpha = (Integer) animation.getAnimatedValue();
                        invalidate();
                    }
                });
        fadeAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the fade ends, the overlay and the animator are released for good.
                overlayAlpha = 0;
                overlayLayer = null;
                fadeAnimator = null;
            }
        });
    }


    private void startFadeAnimation() {
        // The alpha check must come first: after the fade ends fadeAnimator is null and
        // overlayAlpha is 0, so the short-circuit never touches the null animator. isStarted keeps
        // repeated touch events from restarting a running fade.
        if (overlayAlpha <= 0 || fadeAnimator.isStarted()) {
            return;
        }

        fadeAnimator.start();
    }
    public void clear() {
        strokeLayer.clear();
        invalidate();
    }

    public Bitmap getBitmap() {
        // The bitmap takes the stroke layer's size, which onSizeChanged sets to the padded content
        // size. Bitmap.createBitmap throws IllegalArgumentException if either side is 0 or less.
        Bitmap bitmap =
                Bitmap.createBitmap(
                        strokeLayer.getWidth(), strokeLayer.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Undo and redo change only the stroke layer and then redraw.
     */
    public void undo() {
        strokeLayer.undo();
        invalidate();
    }

    public void redo() {
        strokeLayer.redo();
        invalidate();
    }

    public boolean canUndo() {
        return strokeLayer.canUndo();
    }


    public boolean canRedo() {
        return strokeLayer.canRedo();
    }

    /**
     * The listener is stored on the stroke layer, which decides when undo and redo availability is
     * reported.
     */
    public void setStateChangeListener(StateChangeListener listener) {
        this.strokeLayer.setListener(listener);
    }
}
