/*
 * Sets up the same anti-aliased fill Paint as PaintedShape, but on SizedShape, so width and height
 * start from the constructor arguments before any setSize.
 */
package app.shapes;

import android.graphics.Paint;

public abstract class PaintedSizedShape extends SizedShape {

    protected Paint paint;

    public PaintedSizedShape(float width, float height) {
        super(width, height);

        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setDither(false);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

}
