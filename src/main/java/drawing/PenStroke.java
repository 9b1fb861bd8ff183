package drawing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Log;

import java.util.ArrayList;

import app.sketch.SketchState;

/**
 * The painting code for the pen tool, used to paint each stroke in the sketch
 */
public class PenStroke {
    private class StrokePoint {
        float x, y;
        long time;
        float width;
        float alpha;

        public StrokePoint(float x, float y, long time, float width, float alpha) {
            this.x = x;
            this.y = y;
            this.time = time;
            this.width = width;
            this.alpha = alpha;
        }
    }

    private SketchState sketch;
    private Path path;
    protected Paint paint = new Paint();
    private ArrayList<StrokePoint> points;
    private Paint fillPaint;
    private StrokePoint lastPoint;
    private PointF startPoint;
    private int depth;
    private boolean eraser;

    private int withAlpha(int a, int hex) {
        // Keeps the low 24 color bits and replaces the top byte; 0x80 with 0xFF112233 gives
        // 0x80112233. a should be 0..255, since higher bits shift out of the int.
        return a << 24 | (hex & 0x00FFFFFF);
    }

    public PenStroke(SketchState sketch) {
        this(sketch, false);
    }

    public PenStroke(SketchState sketch, PenStroke previousStroke) {
        this(sketch, previousStroke, false);
    }

    /**
     * calculate the distance since the last path point, between (x,y) and (last.x,last.y)
     */
    private float distanceToLast(float x, float y) {
        // Euclidean distance; lastPoint must be non-null.
        return (float)Math.sqrt(Math.pow(x - lastPoint.x, 2) + Math.pow(y - lastPoint.y, 2));
    }

    /**
     * calculate the distance since the last path point, divided by the sketch density
     */
    private float normalizedDistance(float x, float y) {
        // Dividing by density makes the speed thresholds density-independent; 30 px at density 3
        // gives 10.
        return distanceToLast(x, y)/sketch.density;
    }

    public int getDepth() {
        return depth;
    }
    
    private void init(SketchState sketch, PenStroke previousStroke, boolean eraser) {
        paint.setAntiAlias(true);
        paint.setDither(false);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(sketch.color);
        this.sketch = sketch;
        this.eraser = eraser;
        this.points = new ArrayList<>();
        // have to set the fill mode in order to fill the circle endpoints
        fillPaint = new Paint(paint);
        fillPaint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    public PenStroke(SketchState sketch, boolean eraser) {
        depth = 0;
        init(sketch, null, eraser);
    }

    public PenStroke(SketchState sketch, PenStroke previousStroke, boolean eraser) {
        if (previousStroke == null)
            depth = 0;
        else
            depth = previousStroke.getDepth() + 1;
        init(sketch, previousStroke, eraser);
    }

    /**
     * Filters whether to advance the path
     */
    private boolean isOutsideTolerance(float x, float y) {
        if(lastPoint == null) return true;
        float dx = Math.abs(x - lastPoint.x);
        float dy = Math.abs(y - lastPoint.y);
        // Per-axis test against eraserSize, not a Euclidean distance; the first sample always
        // passes.
        return (dx >= sketch.eraserSize || dy >= sketch.eraserSize);
    }

    private float lerp(float a, float b) {
        // Moves 10% from b toward a; target 0.3 from 1 gives 0.93.
        return b + (a - b) * 0.1f;
    }

    public void drawBuffer(Canvas canvas) {
        canvas.drawBitmap(sketch.bitmap, 0, 0, null);
    }

    /**
     * Adds a captured sample to the stroke and draws it to the sketch buffer.
     *
     * @param x The x coordinate of the point.
     * @param y The y coordinate of the point.
     * @param time The time this point was captured.
     */
    public void addPoint(float x, float y, long time) {
        addSample(x, y, time, false);
    }

    /**
     * Adds a captured sample to the stroke and draws it to the sketch buffer,
     * with width and alpha depending on the pen speed.
     *
     * @param x The x coordinate of the point.
     * @param y The y coordinate of the point.
     * @param time The time this point was captured.
     * @param isStrokeEnding Whether this sample ends the stroke; it is then drawn
     *                       even inside the tolerance and the curve runs to it.
     */
    public void addSample(float x, float y, long time, boolean isStrokeEnding) {
        // Samples inside the tolerance are dropped unless they end the stroke.
        if (!isOutsideTolerance(x, y) && !isStrokeEnding) {
            return;
        }

        if (lastPoint == null) {
            // first point
            sketch.canvas.drawCircle(x, y, sketch.strokeWidth/2.0f, fillPaint);
            lastPoint = new StrokePoint(x, y, time, 1f, 1f);
            startPoint = new PointF(x, y);
            // Stores a copy because lastPoint is mutated in place by later samples.
            points.add(new StrokePoint(lastPoint.x, lastPoint.y, lastPoint.time, lastPoint.width, lastPoint.alpha));
            return;
        }

        float distance = normalizedDistance(x, y);
        // A zero time gap with nonzero distance gives float infinity, which falls in the fastest
        // band.
        float penSpeed = distance / (time - lastPoint.time);

        // compute the target width and alpha factors from the pen speed;
        // they are blended with the previous point's values below

        float targetWidth = 1.0f;
        float targetAlpha = 1.0f;

        // penSpeed is the density-scaled distance per millisecond
        if (penSpeed <= 0.05f) {
            targetWidth = 1;
            targetAlpha = 1;
        } else if (penSpeed >= 0.25f) {
            targetWidth = 0.3f;
            targetAlpha = 0.7f;
        } else {
            // Linear between speeds 0.05 and 0.25; speed 0.15 gives width 0.65 and alpha 0.85.
            targetWidth = 1 - (((penSpeed - 0.05f) / 0.2f) * 0.7f);
            targetAlpha = 1 - (((penSpeed - 0.05f) / 0.2f) * 0.3f);
        }

        // Blend
        float width = lerp(targetWidth, lastPoint.width);
        int color = paint.getColor();
        float alpha = lerp(targetAlpha, lastPoint.alpha);
        // Only the low 24 color bits are kept, so the alpha from earlier samples never compounds.
        color = withAlpha((int) (sketch.alpha * alpha), color);
        paint.setColor(color);
        paint.setStrokeWidth(sketch.strokeWidth * width);

        // Draw and cache
        path.rewind();
        path.moveTo(startPoint.x, startPoint.y);
        // Each segment runs from the previous midpoint to the next midpoint with the last point as
        // control, so the curves join smoothly; the ending segment runs to the sample itself.
        if (!isStrokeEnding) {
            float lastMidX = (lastPoint.x + x) / 2;
            float lastMidY = (lastPoint.y + y) / 2;
            path.quadTo(lastPoint.x, lastPoint.y, lastMidX, lastMidY);
        } else {
            path.quadTo(lastPoint.x, lastPoint.y, x, y);
        }
        sketch.canvas.drawPath(path, paint);

        // Update path pointers
        startPoint.x = (lastPoint.x + x) / 2;
        startPoint.y = (lastPoint.y + y) / 2;
        // update last position
        lastPoint.x = x;
        lastPoint.y = y;
        lastPoint.time = time;
        lastPoint.width = width;
        lastPoint.alpha = alpha;

        // add to the list of points (used for finalizing the drawing)
        points.add(new StrokePoint(lastPoint.x, lastPoint.y, lastPoint.time, lastPoint.width, lastPoint.alpha));
    }

    public void drawStroke(Canvas canvas) {
        // Replays the cached points with their stored width and alpha; an empty list draws
        // nothing.
        if (points.size() > 0) {
            canvas.drawCircle(points.get(0).x, points.get(0).y, sketch.strokeWidth / 2.0f, fillPaint);
            float width;
            float alpha;
            StrokePoint previousPoint = points.get(0);
            PointF startPos = new PointF(points.get(0).x, points.get(0).y);
            Log.d("PenPainter", "Drawing " + points.size() + " points.");
            Path path = new Path();
            for (int i = 1; i < points.size(); i++) {
                StrokePoint thisPoint = points.get(i);
                width = thisPoint.width;
                alpha = thisPoint.alpha;
                // blend
                int color = paint.getColor();
                int colorWithAlpha = withAlpha((int) (alpha * sketch.alpha), color);
                paint.setColor(colorWithAlpha);
                paint.setStrokeWidth(sketch.strokeWidth * width);

                // Draw and cache
                path.rewind();
                path.moveTo(startPos.x, startPos.y);
                path.quadTo(previousPoint.x, previousPoint.y, (thisPoint.x + previousPoint.x) / 2, (thisPoint.y + previousPoint.y) / 2);
                canvas.drawPath(path, paint);

                // Update path pointers
                startPos.x = (thisPoint.x + previousPoint.x) / 2;
                startPos.y = (thisPoint.y + previousPoint.y) / 2;
                // update last position
                previousPoint = thisPoint;
            }
            path.rewind();
            path.moveTo(startPos.x, startPos.y);
            path.quadTo(lastPoint.x, lastPoint.y, lastPoint.x, lastPoint.y);
            canvas.drawPath(path, paint);
        }
    }
}
