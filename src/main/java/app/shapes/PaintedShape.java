/*
 * Gives each shape its own fill Paint, anti-aliased and undithered, set up in the constructor;
 * subclasses draw with it and setColor changes its colour.
 */
package app.shapes;

import android.graphics.Paint;

public abstract class PaintedShape extends Shape {

    protected Paint paint;

    public PaintedShape() {
        this.paint = new Paint();

        this.initPaint();
    }

    private void initPaint() {
        this.paint.setAntiAlias(true);
        this.paint.setDither(false);
        this.paint.setStyle(Paint.Style.FILL);
    }

    public void setColor(int color) {
        this.paint.setColor(color);
    }

}
