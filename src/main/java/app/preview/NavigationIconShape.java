/*
 * Draws three horizontal bars using only the constructor values. No bounds are computed when the
 * preview's size changes.
 */
package app.preview;

import android.graphics.Canvas;

import app.shapes.PaintedShape;

/**
 * The navigation (menu) icon: three bars width wide from left, each thickness x size tall, spread
 * over size around centerY.
 */
public class NavigationIconShape extends PaintedShape {

    private float left;
    private float width;
    private float thickness;
    private float size;
    private float centerY;

    public NavigationIconShape(float left, float width, float thickness, float size, float centerY) {
        super();
        this.left = left;
        this.width = width;
        this.thickness = thickness;
        this.size = size;
        this.centerY = centerY;
    }

    @Override
    public void draw(Canvas canvas) {
        float bar = this.thickness * this.size;
        // Example: size 24 and thickness 0.1 give bars 2.4 tall, centred 7.2 apart.
        for (int i = -1; i <= 1; i++) {
            // i takes the values -1, 0 and 1, so the bar centres sit 0.3 x size above centerY, on
            // it, and below it. With centerY 28 and size 24, the tops are 19.6, 26.8 and 34.
            float top = this.centerY + i * 0.3f * this.size - bar / 2;
            canvas.drawRect(this.left, top, this.left + this.width, top + bar, this.paint);
        }
    }

}
