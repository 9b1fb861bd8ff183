package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Draws the inherited oval clipped to a strip that is ratio3 of the width (horizontal) or of the
 * height, anchored at the left or top edge, or at the right or bottom edge when reversed.
 */
public class ClippedRectShape extends OvalShape {

    private float ratio3;
    private boolean horizontal;
    private boolean reversed;
    private RectF bounds3;

    public ClippedRectShape(float ratio, float ratio3, boolean horizontal, boolean reversed) {
        super(ratio);
        this.ratio3 = ratio3;
        this.horizontal = horizontal;
        this.reversed = reversed;
        this.bounds3 = new RectF();
    }

    /**
     * save/restore keeps the clip from affecting later drawing on the same canvas.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(this.bounds3);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        if (this.horizontal) {
            if (!this.reversed) {
                this.bounds3.left = 0;
                this.bounds3.right = this.ratio3 * width;
            } else {
                // Example: width 200 and ratio3 0.25 with reversed set give left 150 and right
                // 200.
                this.bounds3.left = width - this.ratio3 * width;
                this.bounds3.right = width;
            }
        } else {
            this.bounds3.left = 0;
            this.bounds3.right = width;
        }
        if (!this.horizontal) {
            if (!this.reversed) {
                this.bounds3.top = 0;
                this.bounds3.bottom = this.ratio3 * height;
            } else {
                this.bounds3.top = height - this.ratio3 * height;
                this.bounds3.bottom = height;
            }
        } else {
            this.bounds3.top = 0;
            this.bounds3.bottom = height;
        }
        return this;
    }

}
