/*
 * Fills one rectangle fixed at construction. The arguments come in the order left, width, height,
 * top, so 16, 80, 4, 48 give x 16..96 and y 48..52.
 */
package app.preview;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shapes.PaintedShape;

/**
 * The selected tab's underline: width wide and height tall, from left and top. Its place does not
 * depend on the preview's size.
 */
public class TabIndicatorShape extends PaintedShape {

    private RectF bounds;

    public TabIndicatorShape(float left, float width, float height, float top) {
        super();
        this.bounds = new RectF(left, top, left + width, top + height);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(this.bounds, this.paint);
    }

}
