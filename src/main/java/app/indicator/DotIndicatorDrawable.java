/*
 * Draws a row of round dots for a page indicator: the dot at currentIndex is filled and the others
 * are outlined, all in one color. Callers set the dot count, current index and area through the
 * chaining setters and setColor, and draw sizes every dot from that stored area.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import app.resources.ids.AppUtils;
import app.shapes.PaintedSizedShape;

public class DotIndicatorDrawable extends PaintedSizedShape
{
    protected Context context;

    public static float DEFAULT_SCALE = 1f;
    public static float DEFAULT_DOT_SIZE = 4f;

    private int dotCount;
    private int currentIndex;

    private float strokeWidth;
    private float areaWidth;
    private float areaHeight;

    private Paint activePaint;
    private Paint inactivePaint;

    public DotIndicatorDrawable(Context c)
    {
        super(100f, 100f);

        context = c.getApplicationContext();

        // Outline thickness is DEFAULT_SCALE in density pixels, and both paints share it.
        strokeWidth = DEFAULT_SCALE * AppUtils.getDensity(c);

        activePaint = new Paint();
        activePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        activePaint.setAntiAlias(true);
        activePaint.setDither(false);
        activePaint.setStrokeWidth(strokeWidth);

        inactivePaint = new Paint();
        inactivePaint.setStyle(Paint.Style.STROKE);
        inactivePaint.setAntiAlias(true);
        inactivePaint.setDither(false);
        inactivePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas)
    {
        // The unit is the width split into 3n-1 parts, capped by the height, and dot centers sit
        // three units apart. For width 80, height 20 and three dots, the unit is 10 and the step
        // is 30.
        float baseRadius = 3f * Math.min(areaWidth / (1f * (3 * dotCount - 1)), areaHeight);

        float step = 1f * baseRadius;

        float radius = 1f * Math.min(areaWidth / (1f * (3 * dotCount - 1)), areaHeight);
        // Subtracting half the stroke keeps each outline inside its unit, so the centers land at
        // 10, 40 and 70 and the last dot ends at 80.
        radius = radius - strokeWidth / 2f;

        float centerX = radius + strokeWidth / 2f;
        float centerY = radius + strokeWidth / 2f;

        // With dotCount 0 nothing is drawn, and an index outside the range leaves every dot
        // outlined.
        for(int i = 0; i < dotCount; i++)
        {
            if(i == currentIndex)
                canvas.drawCircle(centerX, centerY, radius, activePaint);
            else
                canvas.drawCircle(centerX, centerY, radius, inactivePaint);

            centerX = centerX + step;
        }
    }

    @Override
    public void setColor(int c)
    {
        super.setColor(c);

        activePaint.setColor(c);
        inactivePaint.setColor(c);
    }

    public DotIndicatorDrawable setDotCount(int dotCount)
    {
        this.dotCount = dotCount;

        return this;
    }

    public DotIndicatorDrawable setCurrentIndex(int index)
    {
        this.currentIndex = index;

        return this;
    }

    @Override
    public DotIndicatorDrawable setSize(float width, float height)
    {
        areaWidth = width;
        areaHeight = height;

        return this;
    }
}
