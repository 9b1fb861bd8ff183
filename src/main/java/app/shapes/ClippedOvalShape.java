package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * An oval clipped to a centred band. The band is ratio2 of the height when horizontal, otherwise
 * ratio2 of the width; the other axis stays unclipped.
 */
public class ClippedOvalShape extends OvalShape {

    private float ratio2;
    private boolean horizontal;
    private RectF bounds2;

    public ClippedOvalShape(float ratio, float ratio2, boolean horizontal) {
        super(ratio);
        this.ratio2 = ratio2;
        this.horizontal = horizontal;
        this.bounds2 = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore keeps the clip from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipRect(this.bounds2);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        if (!this.horizontal) {
            // Example: width 200 and ratio2 0.5 give left 50 and right 150.
            this.bounds2.left = (width - this.ratio2 * width) / 2;
            this.bounds2.right = this.bounds2.left + this.ratio2 * width;
        } else {
            this.bounds2.left = 0;
            this.bounds2.right = width;
        }
        if (this.horizontal) {
            this.bounds2.top = (height - this.ratio2 * height) / 2;
            this.bounds2.bottom = this.bounds2.top + this.ratio2 * height;
        } else {
            this.bounds2.top = 0;
            this.bounds2.bottom = height;
        }
        return this;
    }

}
