/*
 * Draws each PaintedShape into a 200x100 bitmap in red and samples chosen pixels to prove where
 * the fill lands. check sets the colour, then the size, then draws, chaining through the shape
 * that setSize returns. Each case lists expected hits followed by flat x,y pairs.
 */
package app.shapes;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap and Canvas really rasterize, so getPixel reflects what the
 * shape drew.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapesTest {

    /** Draws the shape sized 200x100 in red; each point must be red (1) or not (0) as given. */
    private static void check(int[] expected, PaintedShape shape, int... xy) {
        // A new ARGB_8888 bitmap starts fully transparent, so any unpainted pixel compares unequal
        // to Color.RED.
        Bitmap b = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        shape.setColor(Color.RED);
        shape.setSize(200, 100).draw(new Canvas(b));
        for (int i = 0; i < expected.length; i++) {
            // Point i sits at xy[2i], xy[2i+1]; for the RectShape case, point 0 is (100,20) inside
            // y 10..30 and point 1 is (100,50) below it.
            assertEquals("point " + i, expected[i] == 1, b.getPixel(xy[2 * i], xy[2 * i + 1]) == Color.RED);
        }
    }

    @Test
    public void shapesFillTheirBoundsAndClips() {
        // RectShape keeps its own top and bottom: x 20..180, y 10..30.
        check(new int[] {1, 0, 0}, new RectShape(0.8f, 10, 30), 100, 20, 100, 50, 10, 20);
        // ScaledRectShape: x 50..150, y 40..60.
        check(new int[] {1, 0, 0}, new ScaledRectShape(0.5f, 0.2f), 100, 50, 100, 30, 40, 50);
        // OvalShape at 0.5: x 50..150, y 25..75, corners empty.
        check(new int[] {1, 0, 0}, new OvalShape(0.5f), 100, 50, 55, 30, 30, 50);
        // ClippedOvalShape: the full oval cut to the band y 25..75 when horizontal.
        check(new int[] {1, 0, 1}, new ClippedOvalShape(1f, 0.5f, true), 100, 50, 100, 10, 5, 50);
        // ClippedRectShape reversed horizontal: only x 150..200; not reversed vertical: y 0..25.
        check(new int[] {1, 0}, new ClippedRectShape(1f, 0.25f, true, true), 190, 50, 100, 50);
        // A quarter of the 100 px height is 25, so (100,20) falls inside the kept band and
        // (100,50) falls outside it.
        check(new int[] {1, 0}, new ClippedRectShape(1f, 0.25f, false, false), 100, 20, 100, 50);
    }
}
