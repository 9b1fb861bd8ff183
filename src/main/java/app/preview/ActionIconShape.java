/*
 * Computes the oval's bounds in setSize from the preview's width; the height is passed to the
 * superclass but does not move the icon. draw uses the last computed bounds, which stay an empty
 * RectF until setSize is called.
 */
package app.preview;

import android.graphics.Canvas;
import android.graphics.RectF;

import app.shapes.PaintedShape;
import app.shapes.Shape;

/**
 * A toolbar action icon: a dot of ratio x size in a size x size box that ends endOffset before the
 * right edge, centred on centerY.
 */
public class ActionIconShape extends PaintedShape {

    private float endOffset;
    private float size;
    private float centerY;
    private float ratio;
    private RectF bounds;

    public ActionIconShape(float endOffset, float size, float centerY, float ratio) {
        super();
        this.endOffset = endOffset;
        this.size = size;
        this.centerY = centerY;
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
        float diameter = this.ratio * this.size;
        // Example: width 360, endOffset 16, size 24, ratio 0.5 and centerY 28 give diameter 12,
        // centre x 332, and bounds x 326..338 and y 22..34.
        float centerX = width - this.endOffset - this.size / 2;
        this.bounds.left = centerX - diameter / 2;
        this.bounds.right = this.bounds.left + diameter;
        this.bounds.top = this.centerY - diameter / 2;
        this.bounds.bottom = this.bounds.top + diameter;
        return this;
    }

}
