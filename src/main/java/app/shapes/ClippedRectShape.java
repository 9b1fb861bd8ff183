package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws the inherited oval clipped to a strip that is stripRatio of the width (horizontal) or of the
 * height, anchored at the left or top edge, or at the right or bottom edge when reversed.
 */
public class ClippedRectShape extends OvalShape {

    private float stripRatio;
    private boolean horizontal;
    private boolean reversed;
    private RectF clipBounds;

    public ClippedRectShape(float ratio, float stripRatio, boolean horizontal, boolean reversed) {
        super(ratio);
        this.stripRatio = stripRatio;
        this.horizontal = horizontal;
        this.reversed = reversed;
        this.clipBounds = new RectF();
    }

    /**
     * save/restore keeps the clip from affecting later drawing on the same canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(this.clipBounds);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        if (this.horizontal) {
            if (!this.reversed) {
                this.clipBounds.left = 0;
                this.clipBounds.right = this.stripRatio * width;
            } else {
                // Example: width 200 and stripRatio 0.25 with reversed set give left 150 and right
                // 200.
                this.clipBounds.left = width - this.stripRatio * width;
                this.clipBounds.right = width;
            }
        } else {
            this.clipBounds.left = 0;
            this.clipBounds.right = width;
        }
        if (!this.horizontal) {
            if (!this.reversed) {
                this.clipBounds.top = 0;
                this.clipBounds.bottom = this.stripRatio * height;
            } else {
                this.clipBounds.top = height - this.stripRatio * height;
                this.clipBounds.bottom = height;
            }
        } else {
            this.clipBounds.top = 0;
            this.clipBounds.bottom = height;
        }
        return this;
    }

}
