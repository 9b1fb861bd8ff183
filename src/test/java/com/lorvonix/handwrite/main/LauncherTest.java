/*
 * Exercises the manifest's entry points. forward resolves an intent to whichever activity the
 * manifest registers, starts it, and checks that it finishes at once after launching
 * MainActivityChild with the result-forwarding flag. The tests then either render the main screen
 * or check that request actions and extras survive the hop.
 */
package com.lorvonix.handwrite.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.preference.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does: the manifest's application and launcher, the forward to the main
 * screen, and a screenshot of it in target/screenshot.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherTest {

    /** Starts the activity that the manifest gives the intent and returns the intent it forwards. */
    @SuppressWarnings("unchecked")
    private static Intent forward(Intent intent) throws Exception {
        // resolveActivity returns null when no activity takes the intent, so a missing manifest
        // entry fails here.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.name;
        // The class is loaded by name because which activity answers depends only on the manifest.
        Activity welcome = Robolectric.buildActivity((Class<Activity>) Class.forName(name), intent).setup().get();
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivityChild.class.getName(), next.getComponent().getClassName());
        // With FLAG_ACTIVITY_FORWARD_RESULT set, the main screen answers the original caller,
        // which image requests expecting a result depend on.
        assertNotEquals(0, next.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        return next;
    }

    @Test
    public void launcherForwardsToTheMainScreen() throws Exception {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        Intent next = forward(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(app));
        // The default theme key is already stored at this point by start-up or the forwarding
        // screen; no test code wrote it.
        assertEquals("blue", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("pref_theme", null));
        Activity main = Robolectric.buildActivity(MainActivityChild.class, next).setup().get();
        // Idling lets work posted during setup finish before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View window = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw
        // produce real pixels.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // The relative path resolves against the working directory, and the target directory must
        // exist, or FileOutputStream throws.
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(file.length() > 0);
    }

    @Test
    public void imageRequestsReachTheMainScreenWithTheirExtras() throws Exception {
        Uri out = Uri.parse("content://camera.caller/out.jpg");
        Intent capture = forward(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The caller's output URI must survive the forward so the main screen can write where the
        // caller asked.
        assertEquals(out, capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class));
        // A GET_CONTENT request for images takes the same forward path and keeps its action.
        assertEquals(Intent.ACTION_GET_CONTENT,
                forward(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")).getAction());
    }
}
