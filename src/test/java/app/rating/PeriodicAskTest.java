/*
 * Drives PeriodicAskActivity through successive sessions and checks when the like_app ask appears.
 * It follows a later answer, a yes, a no, a cancel, a rotation, and an old first-run time stored
 * in the tracker's preferences.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import appinfo.AppSessionTracker;
import dialogs.FeedbackDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PeriodicAskTest {

    /**
     * A concrete subclass so Robolectric can build the periodic-ask screen.
     */
    public static class Screen extends PeriodicAskActivity {
    }

    private Screen screen;
    private ActivityController<Screen> controller;

    /** As at a process start, the next tracked start begins a session. */
    @Before
    public void newProcess() {
        AppSessionTracker.requestNewSession();
    }

    /** Leaves the last screen with back, which ends the session, and starts a new one. */
    private FeedbackDialog session() {
        if (screen != null) screen.onBackPressed();
        controller = Robolectric.buildActivity(Screen.class).setup();
        screen = controller.get();
        return shown();
    }

    private FeedbackDialog shown() {
        shadowOf(Looper.getMainLooper()).idle();
        // The ask is looked up by its like_app tag. null means the ask did not appear in this
        // session.
        return (FeedbackDialog) screen.getSupportFragmentManager().findFragmentByTag("like_app");
    }

    private static void click(FeedbackDialog dialog, int which) {
        // A button can only be clicked while the dialog is showing.
        assertTrue(dialog.getDialog().isShowing());
        ((AlertDialog) dialog.getDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sessions one and two stay quiet and session three asks. Later skips session four and asks
     * again at five; yes then stops all further asks.
     */
    @Test
    public void askComesAtThirdSessionLaterPostponesTwoSessionsYesEndsIt() {
        assertNull(session());
        assertNull(session());
        click(session(), DialogInterface.BUTTON_NEUTRAL);
        assertNull(session());
        click(session(), DialogInterface.BUTTON_POSITIVE);
        assertNull(session());
        assertNull(session());
    }

    @Test
    public void cancelledAskWaitsForTheNextDueAndARotatedAskStaysOneWorkingDialog() {
        assertNull(session());
        assertNull(session());
        // Cancelling gives no answer at all.
        session().getDialog().cancel();
        // Pausing and resuming within the same session does not bring the ask back.
        controller.pause().resume();
        assertNull(shown());
        assertNull(session());
        assertNull(session());
        // After a cancel, two quiet sessions pass and the third session asks again.
        assertNotNull(session());

        // Recreation restores the shown ask as a single FeedbackDialog rather than adding a second
        // one.
        screen = controller.recreate().get();
        assertEquals(1, screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FeedbackDialog).count());
        // The restored dialog's negative button still works and stores the like_app_dont_ask flag.
        click(shown(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(screen.getSharedPreferences("prefsPeriodicAskManager", Context.MODE_PRIVATE)
                .getBoolean("like_app_dont_ask", false));
    }

    @Test
    public void askComesTwoDaysAfterFirstRunAndNoEndsIt() {
        // Backdating the first run by two days and a minute makes the ask due in the very first
        // session.
        RuntimeEnvironment.getApplication()
                .getSharedPreferences("prefsAppSessionTracker", Context.MODE_PRIVATE).edit()
                .putLong("first_run_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2) - 60000)
                .commit();
        click(session(), DialogInterface.BUTTON_NEGATIVE);
        // Answering no stops the ask in later sessions.
        assertNull(session());
    }
}
