/*
 * Runs MainActivityChild with native graphics, so drawing yields real pixels that can be read
 * back. Each test starts the screen with an intent (launcher, image capture or get content), draws
 * one blue horizontal stroke through the window with touch events, presses toolbar items by id and
 * checks the pixels, the MediaStore insert, the activity result or the chooser intent. start
 * registers stored for FIRST_IMAGE, so bytes the app writes to its first inserted image can be
 * decoded here. The tests below Android 10 fake SDK_INT during start, so the app takes its
 * file-based path, whose files end up in the public Pictures folder.
 */
package handwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lorvonix.handwrite.R;
import com.lorvonix.handwrite.main.MainActivityChild;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import app.widget.paint.PaintView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HandwriteActivityTest {

    /** The uri that the first MediaStore insert gets under Robolectric. */
    private static final Uri FIRST_IMAGE = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");

    /**
     * Gets the bytes written to FIRST_IMAGE; it stays empty when the app writes elsewhere, which
     * the capture test relies on.
     */
    private final ByteArrayOutputStream stored = new ByteArrayOutputStream();
    private MainActivityChild activity;
    private PaintView canvas;
    private Menu menu;

    private void start(Intent intent) {
        activity = Robolectric.buildActivity(MainActivityChild.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Registering after setup is early enough because nothing is written before a save or
        // export is clicked.
        shadowOf(activity.getContentResolver()).registerOutputStream(FIRST_IMAGE, stored);
        // The fragment is looked up in the platform FragmentManager, not the androidx one, by its
        // tag "handwrite".
        canvas = ((HandwriteFragment) activity.getFragmentManager().findFragmentByTag("handwrite")).getCanvas();
        menu = ((Toolbar) activity.findViewById(R.id.content_toolbar)).getMenu();
    }

    private void start() {
        start(new Intent(RuntimeEnvironment.getApplication(), MainActivityChild.class));
    }

    /** Drags a finger across the card's middle, through the activity's window. */
    private void stroke() {
        int[] at = new int[2];
        // Window coordinates are needed because the events go to the decor view, which routes them
        // to the canvas by position.
        canvas.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        // The stroke runs along the vertical middle, which is also where strokePixel samples.
        int y = at[1] + canvas.getHeight() / 2;
        long time = 0;
        window.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_DOWN, at[0] + 10, y, 0));
        // For a canvas 300 px wide at x 0: down at 10, moves at 30, 50 … 270 every 50 ms, up at
        // 290.
        for (int x = at[0] + 30; x < at[0] + canvas.getWidth() - 10; x += 20) {
            time += 50;
            window.dispatchTouchEvent(MotionEvent.obtain(0, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, time + 50, MotionEvent.ACTION_UP, at[0] + canvas.getWidth() - 10, y, 0));
        // Runs main-looper tasks due within the next second, so delayed work the stroke posted is
        // done before any check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static boolean isBlue(int pixel) {
        // The margins accept a stroke colour shifted by antialiasing or JPEG compression; pure
        // blue (0, 0, 255) passes easily.
        return Color.blue(pixel) > 180 && Color.red(pixel) < 90 && Color.green(pixel) < 90;
    }

    /** The page's pixel in the middle of the stroke. */
    private static int strokePixel(Bitmap page) {
        // The bitmap's centre lies on the stroke only while the page covers the card, as the
        // canvas bitmap and the saved JPEG both do.
        return page.getPixel(page.getWidth() / 2, page.getHeight() / 2);
    }

    private void click(int id) {
        menu.performIdentifierAction(id, 0);
        // Idling lets posted work, such as writing a save or setting a result, finish before
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void strokesOnTheCardShowInAScreenshot() {
        start();
        stroke();
        View window = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the decor view renders the whole view tree, so the stroke must show through
        // every layer above the card.
        window.draw(new Canvas(shot));
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        assertTrue(isBlue(shot.getPixel(at[0] + canvas.getWidth() / 2, at[1] + canvas.getHeight() / 2)));
        // Five pixels below the card's top edge lies far from the stroke and must stay white.
        assertEquals(Color.WHITE, shot.getPixel(at[0] + canvas.getWidth() / 2, at[1] + 5));
    }

    @Test
    public void undoAndRedoFollowTheFlagsAndAct() {
        start();
        assertFalse(menu.findItem(resources.Id.undo).isEnabled());
        assertFalse(menu.findItem(resources.Id.redo).isEnabled());
        stroke();
        assertTrue(menu.findItem(resources.Id.undo).isEnabled());
        // Redo is still disabled, so the menu drops the click and the stroke must stay.
        click(resources.Id.redo);
        assertTrue(isBlue(strokePixel(canvas.getBitmap())));

        click(resources.Id.undo);
        // One stroke undone leaves a blank page, nothing more to undo and one step to redo.
        assertEquals(Color.WHITE, strokePixel(canvas.getBitmap()));
        assertFalse(menu.findItem(resources.Id.undo).isEnabled());
        assertTrue(menu.findItem(resources.Id.redo).isEnabled());

        click(resources.Id.redo);
        assertTrue(isBlue(strokePixel(canvas.getBitmap())));
        // Redoing the only undone step disables redo again.
        assertFalse(menu.findItem(resources.Id.redo).isEnabled());

        click(resources.Id.clear);
        assertEquals(Color.WHITE, strokePixel(canvas.getBitmap()));
    }

    @Test
    public void saveWritesOneJpegWithTheStrokes() {
        start();
        stroke();
        click(resources.Id.save);
        // Exactly one MediaStore insert: a save that inserted twice would fail here.
        assertEquals(1, shadowOf(activity.getContentResolver()).getInsertStatements().size());
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("Pictures/HandwriteMessages", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"));
        // Decodes the JPEG bytes that the app wrote into FIRST_IMAGE.
        Bitmap saved = BitmapFactory.decodeByteArray(stored.toByteArray(), 0, stored.size());
        assertTrue(isBlue(strokePixel(saved)));
        // Started from the launcher, the screen stays open after a save.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exportStartsAChooserWithTheImagesUri() {
        start();
        // Export runs with no stroke drawn, and the shared uri is FIRST_IMAGE, so export inserts
        // its own image into MediaStore.
        click(resources.Id.export);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(FIRST_IMAGE, share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void imageCaptureGetsTheJpegAtItsOutputUriOrAThumbnail() {
        Uri out = Uri.parse("content://camera.caller/out.jpg");
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // The caller's EXTRA_OUTPUT uri gets a stream of its own, so the save must land there and
        // not in MediaStore.
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out));
        shadowOf(activity.getContentResolver()).registerOutputStream(out, captured);
        stroke();
        click(resources.Id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(isBlue(strokePixel(BitmapFactory.decodeByteArray(captured.toByteArray(), 0, captured.size()))));
        // Nothing reached FIRST_IMAGE, so the capture wrote only to the caller's uri.
        assertEquals(0, stored.size());

        // Without EXTRA_OUTPUT, the result instead carries a bitmap under "data".
        start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        click(resources.Id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Bitmap thumbnail = shadowOf(activity).getResultIntent().getParcelableExtra("data", Bitmap.class);
        // The thumbnail's longer side is 220 px, whatever the page's proportions.
        assertEquals(220, Math.max(thumbnail.getWidth(), thumbnail.getHeight()));
        // The returned bitmap must still be usable by whoever reads the result.
        assertFalse(thumbnail.isRecycled());
    }

    @Test
    public void getContentGetsTheSavedImagesUri() {
        start(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        click(resources.Id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A get-content caller gets the inserted image's uri as the result's data.
        assertEquals(FIRST_IMAGE, shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }

    /** Starts the screen as on Android 9, so that it takes the legacy saver. */
    private void startBelowQ(Intent intent) {
        // Only start runs as Android 9; later clicks run at the restored level, so the saver must
        // be chosen while the screen starts. The finally block restores the level even when start
        // throws, so other tests never run as Android 9.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            start(intent);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void belowAndroid10OneSaveFromTheLauncherWritesOneFile() {
        startBelowQ(new Intent(Intent.ACTION_MAIN));
        click(resources.Id.save);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HandwriteMessages");
        // One file in Pictures/HandwriteMessages: a second write from the same save would fail
        // this.
        assertEquals(1, folder.list().length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void belowAndroid10ACaptureWithoutExtrasGetsAThumbnail() {
        startBelowQ(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        click(resources.Id.save);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // A capture without extras below Android 10 answers with the action "inline-data" and a
        // bitmap under "data".
        assertEquals("inline-data", shadowOf(activity).getResultIntent().getAction());
        assertTrue(shadowOf(activity).getResultIntent().getParcelableExtra("data", Bitmap.class).getWidth() > 0);
    }

    @Test
    public void belowAndroid10GetContentAndShareHandOnTheFileThroughTheFileProvider() {
        // On a device the public Pictures folder lies in the external storage; here they are joined.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        startBelowQ(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
        click(resources.Id.save);
        Intent result = shadowOf(activity).getResultIntent();
        // The saved file reaches the caller through the app's file provider, with read access
        // granted on the result.
        assertEquals("com.lorvonix.handwrite.messages.file.provider", result.getData().getAuthority());
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        click(resources.Id.export);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("com.lorvonix.handwrite.messages.file.provider", uri.getAuthority());
        // The uri's first segment is "messages" and its last names the file inside
        // HandwriteMessages, which must hold the written bytes.
        assertEquals("messages", uri.getPathSegments().get(0));
        File file = new File(pictures, "HandwriteMessages/" + uri.getLastPathSegment());
        assertTrue(file.length() > 0);
    }

    @Test
    public void belowAndroid10AShareWhoseSaveFailsStartsNoChooser() throws Exception {
        startBelowQ(new Intent(Intent.ACTION_MAIN));
        // A plain file where the folder should be, so the folder cannot be made.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.mkdirs() || pictures.isDirectory());
        // createNewFile is true only when nothing had the name yet, so the plain file really takes
        // the folder's place.
        assertTrue(new File(pictures, "HandwriteMessages").createNewFile());
        click(resources.Id.export);
        // Null means no chooser started, and no other activity either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
