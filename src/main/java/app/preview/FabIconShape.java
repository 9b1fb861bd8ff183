/*
 * Places a filled rectangle at the centre of the button area that FabShape computes for the same
 * size and margin. The bounds are computed again on every setSize call, and draw uses the latest
 * ones.
 */
package app.preview;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shapes.PaintedShape;
import app.shapes.Shape;

/**
 * The icon of a FabShape with the same size and margin: an iconWidth x iconHeight bar centred in
 * the button.
 */
public class FabIconShape extends PaintedShape {

    private float size;
    private float margin;
    private float iconWidth;
    private float iconHeight;
    private RectF bounds;

    public FabIconShape(float size, float margin, float iconWidth, float iconHeight) {
        super();
        this.size = size;
        this.margin = margin;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        // Example: a 200x300 preview with size 40, margin 10 and a 16x4 icon gives centre 170,270
        // and bounds x 162..178 and y 268..272.
        float centerX = width - this.margin - this.size / 2;
        float centerY = height - this.margin - this.size / 2;
        this.bounds.left = centerX - this.iconWidth / 2;
        this.bounds.right = this.bounds.left + this.iconWidth;
        this.bounds.top = centerY - this.iconHeight / 2;
        this.bounds.bottom = this.bounds.top + this.iconHeight;
        return this;
    }

}
