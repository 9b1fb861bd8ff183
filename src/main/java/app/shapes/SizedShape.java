/*
 * Keeps the constructor size as both the base size and the current width and height, with scaleX
 * and scaleY starting at 1.
 */
package app.shapes;

public abstract class SizedShape extends Shape {

    protected float baseWidth;
    protected float baseHeight;
    protected float scaleX = 1f;
    protected float scaleY = 1f;

    public SizedShape(float width, float height) {
        super();
        this.baseWidth = width;
        this.baseHeight = height;
        this.width = this.baseWidth;
        this.height = this.baseHeight;
    }

}
