/*
 * Drives a PaintView laid out at 200x300 with synthetic touch events and inspects its bitmap and
 * undo/redo state. setUp measures and lays out the view before any stroke, since the bitmap must
 * match the view's size. It also registers a listener that logs each availability change into
 * events, in order. stroke sends down, move and up events on a shared clock, then lets the main
 * looper run for a second so posted work finishes before pixels are read.
 */
package app.widget.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintViewTest {

    private PaintView view;
    private final List<String> events = new ArrayList<>();
    /**
     * Shared event clock that only grows, so samples from a later stroke never go back in time.
     */
    private long time;

    @Before
    public void setUp() {
        view = new PaintView(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 300);
        view.setStateChangeListener(new PaintView.StateChangeListener() {
            @Override
            public void onUndoAvailableChanged(boolean available) {
                events.add("undo " + available);
            }

            @Override
            public void onRedoAvailableChanged(boolean available) {
                events.add("redo " + available);
            }
        });
    }

    /** A horizontal stroke at y through x0, x0 + 40, ... up to x1, 100 ms between samples. */
    private void stroke(int x0, int x1, int y) {
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x0, y, 0));
        // With x0 20 and x1 180, the moves land at 60, 100 and 140; 180 is not below x1, so it is
        // carried by the up event instead.
        for (int x = x0 + 40; x < x1; x += 40) {
            time += 100;
            view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        time += 100;
        view.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x1, y, 0));
        // One second of looper time lets any delayed work the view posted run before the bitmap is
        // inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean isBlue(int pixel) {
        // Loose per-channel thresholds accept blended or antialiased blue, not only exact
        // Color.BLUE.
        return Color.blue(pixel) > 200 && Color.red(pixel) < 60 && Color.green(pixel) < 60;
    }

    @Test
    public void strokeDrawsBlueAndUndoRedoClearFollowIt() {
        stroke(20, 180, 150);
        assertTrue(isBlue(view.getBitmap().getPixel(100, 150)));
        assertTrue(view.canUndo());
        assertFalse(view.canRedo());
        assertEquals("[undo true]", events.toString());

        view.undo();
        assertEquals(Color.WHITE, view.getBitmap().getPixel(100, 150));
        assertFalse(view.canUndo());
        assertTrue(view.canRedo());

        view.redo();
        assertTrue(isBlue(view.getBitmap().getPixel(100, 150)));
        // The listener fires only on changes: undo adds undo false then redo true, and redo adds
        // undo true then redo false.
        assertEquals("[undo true, undo false, redo true, undo true, redo false]", events.toString());

        view.clear();
        assertEquals(Color.WHITE, view.getBitmap().getPixel(100, 150));
        assertFalse(view.canUndo());
        assertFalse(view.canRedo());
    }

    @Test
    public void undoReplaysEarlierStrokesToTheirEnds() {
        stroke(20, 180, 100);
        stroke(20, 180, 200);
        // Undoing the second stroke redraws the page from the first stroke's history; (175,100)
        // lies near that stroke's end, so it checks that the replay reaches the last sample.
        view.undo();
        Bitmap page = view.getBitmap();
        assertTrue(isBlue(page.getPixel(175, 100)));
        assertEquals(Color.WHITE, page.getPixel(100, 200));
    }

    @Test
    public void badgeShowsUntilTheFirstTouchFadesIt() {
        int before = view.getBitmap().getPixel(100, 140);
        // Before any touch, the point (100,140) is grey: red equal to blue and red below 0xF0 rule
        // out plain white.
        assertTrue(Color.red(before) < 0xF0 && Color.red(before) == Color.blue(before));
        // The stroke at y 290 stays far from (100,140), so white there afterwards comes from the
        // badge going away, not from paint.
        stroke(20, 60, 290);
        assertEquals(Color.WHITE, view.getBitmap().getPixel(100, 140));
    }

    @Test
    public void bitmapHasTheViewsWidthAndHeight() {
        Bitmap page = view.getBitmap();
        assertEquals(200, page.getWidth());
        assertEquals(300, page.getHeight());
    }
}
