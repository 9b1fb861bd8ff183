/*
 * Draws four dots into a 110 by 20 bitmap with the second one current, then samples pixels. The
 * current dot's centre is the set colour, the other centres are transparent, and their rings are
 * mostly opaque.
 */
package app.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DotIndicatorDrawableTest {

    @Test
    public void currentDotIsFilledOthersHollow() {
        DotIndicatorDrawable dots = new DotIndicatorDrawable(RuntimeEnvironment.getApplication())
                .setDotCount(4).setCurrentIndex(1).setSize(110, 20);
        dots.setColor(Color.RED);
        Bitmap b = Bitmap.createBitmap(110, 20, Bitmap.Config.ARGB_8888);
        dots.draw(new Canvas(b));
        // At mdpi the unit is 10: centres at x 10, 40, 70, 100, radius 9.5 with a 1px stroke.
        assertEquals(Color.RED, b.getPixel(40, 10));
        for (int x : new int[] {10, 70, 100}) {
            // A value of 0 means a fully transparent pixel, so the hollow dots have no fill.
            assertEquals(0, b.getPixel(x, 10));
            // Ten pixels left of a centre lies on the 1px ring of radius 9.5, so alpha above 128
            // shows the stroke.
            assertTrue(Color.alpha(b.getPixel(x - 10, 10)) > 128);
        }
    }
}
