package ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import events.ConsentRevokedEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import queue.QueueItem;
import queue.QueueRepository;
import queue.QueueWatcher;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

  private final List<Object> seen = new ArrayList<>();

  private QueueItem recorder(String name) {
    return new QueueItem() {
      @Override public String getName() { return name; }
      @Override public void show(AppCompatActivity activity, QueueWatcher watcher) { seen.add(name); }
    };
  }

  @Test
  public void revokeFinishesItsItemRunsOnSuccessAndPostsEvent() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    QueueRepository queue = new QueueRepository(activity);
    queue.addListener(seen::add);
    queue.add(new RevokeConsentForm(queue, () -> { seen.add("onSuccess"); return Unit.INSTANCE; }));
    queue.add(recorder("next"));
    assertTrue(seen.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(3, seen.size());
    assertTrue(seen.contains("next"));
    assertEquals("onSuccess", seen.get(1));
    assertTrue(seen.get(2) instanceof ConsentRevokedEvent);
  }
}
