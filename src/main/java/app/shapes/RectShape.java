/*
 * Fills a rectangle whose top and bottom are fixed by the constructor and whose width is ratio of
 * the current width, centred horizontally; setSize never moves the vertical edges.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

public class RectShape extends PaintedShape {

    private float ratio;
    private RectF bounds;

    public RectShape(float ratio, float top, float bottom) {
        super();
        this.ratio = ratio;
        this.bounds = new RectF();
        this.bounds.top = top;
        this.bounds.bottom = bottom;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        // Example: width 100 and ratio 0.5 give left 25 and right 75.
        this.bounds.left = (width - this.ratio * width) / 2;
        this.bounds.right = this.bounds.left + this.ratio * width;
        return this;
    }

}
