/*
 * Anchors a circle to the bottom-right corner. setSize computes the square bounds again from the
 * new width and height, and draw fills the oval inside them with the shape's paint.
 */
package app.preview;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shapes.PaintedShape;
import app.shapes.Shape;

/**
 * A round floating action button of diameter size, margin away from the bottom and right edges.
 */
public class FabShape extends PaintedShape {

    private float size;
    private float margin;
    private RectF bounds;

    public FabShape(float size, float margin) {
        super();
        this.size = size;
        this.margin = margin;
        // The bounds start empty, so drawing before the first setSize draws nothing.
        this.bounds = new RectF();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawOval(this.bounds, this.paint);
    }

    @Override
    public Shape setSize(float width, float height) {
        super.setSize(width, height);
        // Example: 200x300 with size 40 and margin 10 gives x 150..190 and y 250..290.
        this.bounds.right = width - this.margin;
        this.bounds.left = this.bounds.right - this.size;
        this.bounds.bottom = height - this.margin;
        this.bounds.top = this.bounds.bottom - this.size;
        return this;
    }

}
