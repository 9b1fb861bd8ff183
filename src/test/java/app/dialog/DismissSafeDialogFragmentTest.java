/*
 * Shows a DismissSafeDialogFragment subclass, recreates the activity and counts how often the
 * dialog's dismiss message is set to null. A retained fragment should drop it once; an unretained
 * one should never drop it.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DismissSafeDialogFragmentTest {

    /** Counts the dismiss messages dropped from its dialog. */
    public static class Probe extends DismissSafeDialogFragment {
        int dropped;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new Dialog(requireContext()) {
                @Override
                public void setDismissMessage(Message msg) {
                    // Only null messages are counted, because setting the dismiss message to null
                    // is what dropping it means here.
                    dropped += msg == null ? 1 : 0;
                    super.setDismissMessage(msg);
                }
            };
        }
    }

    private static Probe showAndRecreate(boolean retain) {
        ActivityController<FragmentActivity> controller =
                Robolectric.buildActivity(FragmentActivity.class).setup();
        Probe probe = new Probe();
        probe.setRetainInstance(retain);
        probe.show(controller.get().getSupportFragmentManager(), "dialog");
        // Running the pending transaction makes the dialog exist and show before the activity is
        // recreated.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        if (retain) {
            // A retained fragment must be the same instance after recreation, and its dialog must
            // still be showing.
            assertSame(probe, controller.get().getSupportFragmentManager().findFragmentByTag("dialog"));
            assertTrue(probe.getDialog().isShowing());
        }
        return probe;
    }

    @Test
    public void retainedDialogDropsItsDismissMessageAndSurvives() {
        assertEquals(1, showAndRecreate(true).dropped);
    }

    @Test
    public void unretainedDialogKeepsItsDismissMessage() {
        // The returned probe is the original instance. When it is not retained, the activity
        // discards it and it never clears its message.
        assertEquals(0, showAndRecreate(false).dropped);
    }
}
