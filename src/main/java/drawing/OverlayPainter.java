/*
 * Fills the canvas's entire clip with the inherited paint when drawn.
 */
package drawing;

import android.graphics.Canvas;

import app.shapes.PaintedShape;

public class OverlayPainter extends PaintedShape {
    @Override
    public void draw(Canvas canvas) {
        canvas.drawPaint(paint);
    }
}
