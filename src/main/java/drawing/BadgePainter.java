package drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.graphics.DrawableResources;
import app.resources.ids.DrawableIds;
import app.resources.ids.TextIds;
import app.shapes.PaintedShape;

/**
 * Draws a centered icon with a text label below it.
 */
public class BadgePainter extends PaintedShape {
    private Drawable icon;
    private String label;
    private Rect bounds;
    private PointF textPosition;

    public BadgePainter(Context context) {
        super();

        icon = DrawableResources.getDrawable(context, DrawableIds.badgeIcon);
        // label is still null here, so this pass sizes only the icon; relayout() must run later to
        // position the label.
        layout();

        label = context.getString(TextIds.badgeLabel);
    }

    private void drawContent(Canvas canvas) {
        // Text is drawn before the icon, so the icon appears on top.
        if (label != null) {
            canvas.drawText(label, textPosition.x, textPosition.y, paint);
        }
        // A null bounds means width or height was not positive; the icon is skipped.
        if (bounds != null) {
            icon.draw(canvas);
        }
    }

    /**
     * Sizes and positions the icon and the label for the current width and height.
     */
    private void layout() {
        if (!(width > 0 && height > 0)) {
            bounds = null;
            return;
        }

        // Example: 200 by 100 gives circleSize 40, radius 20, center (100, 50), bounds (80, 30,
        // 120, 70).
        float circleSize = Math.min(width, height) * 0.4f;
        float radius = circleSize / 2;

        float centerX = width / 2;
        float centerY = height / 2;

        // Reuses the existing Rect instead of allocating on every relayout.
        if (bounds != null) {
            bounds.set((int) (centerX - radius),
                    (int) (centerY - radius),
                    (int) (centerX + radius),
                    (int) (centerY + radius));
        }
        else {
            bounds = new Rect((int) (centerX - radius),
                    (int) (centerY - radius),
                    (int) (centerX + radius),
                    (int) (centerY + radius));
        }

        if (label != null) {
            // Set text size and position
            float maxTextWidth = Math.min(width, height) * 0.8f;
            float textHeight = Math.min(width, height) * 0.1f;
            paint.setTextSize(textHeight);

            float measuredWidth = paint.measureText(label);
            float widthRatio = maxTextWidth / measuredWidth;
            // Capped at 1 so the label only shrinks to fit, never grows.
            if (widthRatio > 1) {
                widthRatio = 1;
            }

            textHeight = textHeight * widthRatio;
            // The 16 floor wins over fitting, so a long label can exceed maxTextWidth.
            if (textHeight < 16) {
                // Set a min text size
                textHeight = 16;
            }

            paint.setTextSize(textHeight);
            paint.setTextAlign(Paint.Align.CENTER);

            if (textPosition == null) {
                textPosition = new PointF(centerX, centerY + radius + textHeight);
            }
            else {
                textPosition.set(centerX, centerY + radius + textHeight);
            }

            // Shift icon and label up together so the pair stays centered
            int shift = (int) (-textHeight / 2f - radius / 6f);
            // Example: textHeight 16 and radius 20 give shift -(8 + 3.33), truncated to -11.
            bounds.offset(0, shift);
            textPosition.offset(0, shift);
        }

        // Set the drawable size
        icon.setBounds(bounds);
    }

    /**
     * Painting logic.
     *
     * @param canvas The canvas to paint on.
     */
    @Override
    public void draw(Canvas canvas) {
        drawContent(canvas);
    }

    /**
     * Set the color of this shape.
     *
     * @param newColor The new color for this shape.
     */
    @Override
    public void setColor(int newColor) {
        super.setColor(newColor);

        // MULTIPLY tints the icon by the color; the setting persists until changed.
        icon.setColorFilter(newColor, PorterDuff.Mode.MULTIPLY);
    }

    public void drawWithAlpha(Canvas canvas, int alpha) {
        // The alpha stays on paint and icon, so later draw() calls keep it.
        paint.setAlpha(alpha);
        icon.setAlpha(alpha);
        drawContent(canvas);
    }

    /**
     * Recomputes the layout of the icon and the label.
     */
    public void relayout() {
        layout();
    }
}
