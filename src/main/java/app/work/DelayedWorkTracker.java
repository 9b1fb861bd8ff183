/*
 * Delays handing a WorkSpec to a GreedyScheduler until its next run time, keeping at most one
 * pending runnable per work id in a map. schedule replaces any pending runnable for the same id
 * before posting a new one, and unschedule removes and cancels it.
 */
package app.work;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTracker {

    static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    }

    final GreedyScheduler workScheduler;
    private final Map<String, Runnable> runnables;
    private final RunnableScheduler runnableScheduler;

    public DelayedWorkTracker(GreedyScheduler workScheduler,
            RunnableScheduler runnableScheduler) {
        this.workScheduler = workScheduler;
        this.runnableScheduler = runnableScheduler;
        runnables = new HashMap<>();
    }

    public void schedule(final WorkSpec workSpec) {

        // Cancel any pending run already scheduled for this work.
        Runnable runnable =
                runnables.remove(workSpec.id);
        // Cancelling before replacing stops two timers for one id from both firing.
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }

        // Hands the work to the scheduler once the delay has passed.
        runnable =
                new Runnable() {
                    public void run() {
                        Logger.get().debug(TAG,
                                String.format("Scheduling work %s", workSpec.id));
                        workScheduler.schedule(workSpec);
                    }
                };
        // The entry stays in the map after the runnable runs, until the next schedule or
        // unschedule for that id.
        runnables.put(workSpec.id, runnable);
        long now = System.currentTimeMillis();
        // The delay is the next run time minus now: a run time 5000 ms ahead gives 5000, and a
        // past run time gives a negative delay that is passed on unchanged.
        long delay = workSpec.calculateNextRunTime() - now;
        runnableScheduler.scheduleWithDelay(delay, runnable);
    }

    public void unschedule(String workSpecId) {
        Runnable runnable = runnables.remove(workSpecId);
        if (runnable != null) {
            runnableScheduler.cancel(runnable);
        }
    }

}
