/*
 * Base for the shape classes: draw paints onto a Canvas, and setSize records width and height and
 * returns this so calls can be chained.
 */
package app.shapes;

import android.graphics.Canvas;

public abstract class Shape {

    protected float width;
    protected float height;

    public abstract void draw(Canvas canvas);

    public Shape setSize(float width, float height) {
        this.width = width;
        this.height = height;
        return this;
    }

}
