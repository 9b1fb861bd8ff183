/*
 * Tests DelayedWorkTracker with a GreedyScheduler subclass that records what reaches schedule, and
 * a RunnableScheduler that keeps pending runnables with their delays in a map. Nothing runs by
 * itself: a test fires a pending runnable by hand and then checks what the greedy scheduler
 * received. This makes the tracker's per-id replacement and cancellation visible through the map.
 */
package app.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedWorkTrackerTest {
    private final List<WorkSpec> scheduled = new ArrayList<>();
    /**
     * Keyed by runnable; cancel removes the entry, so a replaced or unscheduled run disappears,
     * and LinkedHashMap keeps scheduling order.
     */
    private final Map<Runnable, Long> pending = new LinkedHashMap<>();
    private final DelayedWorkTracker tracker = new DelayedWorkTracker(
            new GreedyScheduler(null, null, (WorkConstraintsTracker) null) {
                @Override
                public void schedule(WorkSpec... specs) {
                    scheduled.addAll(Arrays.asList(specs));
                }
            },
            new RunnableScheduler() {
                public void scheduleWithDelay(long delay, Runnable r) { pending.put(r, delay); }
                public void cancel(Runnable r) { pending.remove(r); }
            });

    private static WorkSpec spec(String id, long delay) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        // The wait is measured from periodStartTime set to now, so the delay the tracker computes
        // stays close to initialDelay.
        spec.periodStartTime = System.currentTimeMillis();
        spec.initialDelay = delay;
        return spec;
    }

    @Test
    public void schedulingAnIdAgainLeavesOnlyTheLaterRun() {
        tracker.schedule(spec("a", 60_000));
        WorkSpec later = spec("a", 5_000);
        tracker.schedule(later);
        // Scheduling id "a" again cancelled the 60 000 ms run, leaving only one entry.
        assertEquals(1, pending.size());
        long delay = pending.values().iterator().next();
        // A few milliseconds pass between building the spec and scheduling it, so the remaining
        // wait can fall just under 5000.
        assertTrue(delay > 4_000 && delay <= 5_000);
        pending.keySet().iterator().next().run();
        assertEquals(Arrays.asList(later), scheduled);
    }

    @Test
    public void unscheduleCancelsOnlyThatId() {
        tracker.schedule(spec("a", 1_000));
        tracker.schedule(spec("b", 1_000));
        tracker.unschedule("a");
        // Unscheduling an id with no pending run must leave the other entries in place.
        tracker.unschedule("unknown");
        assertEquals(1, pending.size());
        pending.keySet().iterator().next().run();
        assertEquals("b", scheduled.get(0).id);
    }
}
