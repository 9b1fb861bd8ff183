/*
 * Fills a rectangle centred in the shape, ratioX of its width wide and ratioY of its height tall,
 * recomputed on each setSize.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

public class ScaledRectShape extends PaintedShape {

    private float ratioX;
    private float ratioY;
    private RectF bounds;

    public ScaledRectShape(float ratioX, float ratioY) {
        super();
        this.ratioX = ratioX;
        this.ratioY = ratioY;
        this.bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        // Example: width 300 and ratioX 1 give left 0 and right 300; height 100 and ratioY 0.2
        // give top 40 and bottom 60.
        this.bounds.left = (width - this.ratioX * width) / 2;
        this.bounds.right = this.bounds.left + this.ratioX * width;
        this.bounds.top = (height - this.ratioY * height) / 2;
        this.bounds.bottom = this.bounds.top + this.ratioY * height;
        return this;
    }

}
