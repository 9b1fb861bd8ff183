package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * An oval clipped to a centred band. The band is bandRatio of the height when horizontal, otherwise
 * bandRatio of the width; the other axis stays unclipped.
 */
public class ClippedOvalShape extends OvalShape {

    private float bandRatio;
    private boolean horizontal;
    private RectF clipBounds;

    public ClippedOvalShape(float ratio, float bandRatio, boolean horizontal) {
        super(ratio);
        this.bandRatio = bandRatio;
        this.horizontal = horizontal;
        this.clipBounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        // save/restore keeps the clip from affecting later drawing on the same canvas.
        canvas.save();
        canvas.clipRect(this.clipBounds);
        super.draw(canvas);
        canvas.restore();
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        if (!this.horizontal) {
            // Example: width 200 and bandRatio 0.5 give left 50 and right 150.
            this.clipBounds.left = (width - this.bandRatio * width) / 2;
            this.clipBounds.right = this.clipBounds.left + this.bandRatio * width;
        } else {
            this.clipBounds.left = 0;
            this.clipBounds.right = width;
        }
        if (this.horizontal) {
            this.clipBounds.top = (height - this.bandRatio * height) / 2;
            this.clipBounds.bottom = this.clipBounds.top + this.bandRatio * height;
        } else {
            this.clipBounds.top = 0;
            this.clipBounds.bottom = height;
        }
        return this;
    }

}
