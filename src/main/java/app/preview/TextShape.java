/*
 * Sets the paint's text size and typeface in the constructor and works out the drawing position
 * once, so draw always uses the same point.
 */
package app.preview;

import android.graphics.Canvas;
import android.graphics.Typeface;

import app.shapes.PaintedShape;

/**
 * One line of text starting at x. y is the baseline, or the vertical centre of the text when
 * centered is set. bold draws it in the bold typeface.
 */
public class TextShape extends PaintedShape {

    private String text;
    private float x;
    private float y;

    public TextShape(String text, float x, float textSize, float y, boolean bold, boolean centered) {
        super();
        this.text = text;
        this.x = x;
        this.paint.setTextSize(textSize);
        this.paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        // The baseline sits half the ascent-plus-descent below the centre line.
        this.y = centered ? y - (this.paint.ascent() + this.paint.descent()) / 2 : y;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawText(this.text, this.x, this.y, this.paint);
    }

}
