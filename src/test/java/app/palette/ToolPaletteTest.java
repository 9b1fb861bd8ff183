/*
 * Draws a ToolPalette preview into a 320 by 400 bitmap and checks the colours at chosen points:
 * toolbar, tab bar, indicator, FAB, and the background picked by each mode.
 */
package app.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolPaletteTest {
    private static final int PRIMARY = 0xFF3F51B5, SECOND = 0xFFFF4081, THIRD = 0xFF303F9F,
            FOURTH = 0xFFEEEEEE, FIFTH = 0xFFFFFFFF, SIXTH = 0xFFFFEB3B;
    /**
     * The palette is sized to match the bitmap that draw creates, so pixel positions line up with
     * the drawn geometry.
     */
    private final ToolPalette palette = new ToolPalette(RuntimeEnvironment.getApplication())
            .setPrimaryColor(PRIMARY).setSecondaryColor(SECOND).setThirdColor(THIRD)
            .setFourthColor(FOURTH).setFifthColor(FIFTH).setSixthColor(SIXTH).setMode(0).resize(320, 400);

    private Bitmap draw() {
        Bitmap b = Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888);
        palette.draw(new Canvas(b));
        return b;
    }

    @Test
    public void drawsToolbarTabIndicatorAndFab() {
        // At mdpi and scale 0.8: toolbar 0..44.8, tab bar to 83.2, indicator 64..66.4 from x 12.8
        // to 70.4, FAB x 262.4..307.2 and y 342.4..387.2 with a 16px icon centred.
        Bitmap b = draw();
        // y 5 lies in the toolbar, which is drawn in the third colour.
        assertEquals(THIRD, b.getPixel(160, 5));
        // y 60 lies in the tab bar, between 44.8 and 83.2.
        assertEquals(PRIMARY, b.getPixel(160, 60));
        assertEquals(SIXTH, b.getPixel(60, 65));
        // x 5 is left of the indicator's start at 12.8, so the tab bar colour shows there.
        assertEquals(PRIMARY, b.getPixel(5, 65));
        // x 268 is inside the FAB but off the icon, which is centred near 284.8 and 16 pixels
        // wide. x 285 falls on the icon.
        assertEquals(SECOND, b.getPixel(268, 365));
        assertEquals(FIFTH, b.getPixel(285, 365));
        // In mode 0 the content area below the bars stays transparent.
        assertEquals(0, b.getPixel(100, 300));
    }

    @Test
    public void modePicksBackgroundAndHeadingColours() {
        // Expected content background for each mode: none for mode 0, then the third, primary and
        // fourth colours.
        int[] backgrounds = {0, THIRD, PRIMARY, FOURTH};
        for (int mode = 0; mode < 4; mode++) {
            palette.setMode(mode);
            assertEquals(backgrounds[mode], draw().getPixel(100, 300));
        }
        // An unknown mode keeps the background.
        palette.setMode(7);
        // After mode 3, setting mode 7 leaves the fourth colour in place.
        assertEquals(FOURTH, draw().getPixel(100, 300));
        // Mode 0 without the theme flag draws the heading (baseline 115.2) in the primary colour.
        palette.setMode(0);
        Bitmap b = draw();
        int[] row = new int[68 * 16];
        // A 68 by 16 block from x 12, y 100 covers the heading text just above its baseline at
        // 115.2.
        b.getPixels(row, 0, 68, 12, 100, 68, 16);
        assertTrue(java.util.Arrays.stream(row).anyMatch(c -> c == PRIMARY));
    }
}
