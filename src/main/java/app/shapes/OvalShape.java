/*
 * Fills an oval inscribed in a box that is centred in the shape and scaled by ratio on both axes,
 * using the inherited paint. The box is all zeros until setSize first runs.
 */
package app.shapes;

import android.graphics.Canvas;
import android.graphics.RectF;

public class OvalShape extends PaintedShape {

    private float ratio;
    private RectF bounds;

    public OvalShape(float ratio) {
        super();
        this.ratio = ratio;
        this.bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        // Example: width 200 and ratio 0.8 give left 20 and right 180.
        this.bounds.left = (width - this.ratio * width) / 2;
        this.bounds.right = this.bounds.left + width * this.ratio;
        this.bounds.top = (height - this.ratio * height) / 2;
        this.bounds.bottom = this.bounds.top + this.ratio * height;
        return this;
    }

}
