/*
 * Items wait in a list; the head is shown through QueueItem.show once an AppCompatActivity is
 * resumed. It stays at the head until its finish call, which lets showNext move on to the next
 * item. A Tracker registered with the application follows resumes and pauses into current.
 * Listeners are separate from the items and only receive the events that post sends.
 */
package queue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows its items one at a time, in the order added, on the AppCompatActivity that is resumed.
 * An item waits while none is resumed. post hands an event to the listeners.
 */
public final class QueueRepository implements QueueWatcher {

  public interface Listener {
    void onEvent(Object event);
  }

  private final List<QueueItem> items = new ArrayList<QueueItem>();
  private final List<Listener> listeners = new ArrayList<Listener>();
  private final Context owner;
  /**
   * The resumed AppCompatActivity, or null while none is resumed.
   */
  private AppCompatActivity current;
  /**
   * The item handed to show and not yet finished; while it is set, nothing else is shown.
   */
  private QueueItem shown;

  /**
   * A context that is itself a resumed AppCompatActivity is taken as the current activity. An
   * activity context owns the queue: it stops following activities once that one is destroyed.
   */
  public QueueRepository(Context context) {
    owner = context;
    // An activity that is already resumed won't get onActivityResumed for this resume, so it is
    // taken here.
    if (context instanceof AppCompatActivity && ((AppCompatActivity) context).getLifecycle()
        .getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
      current = (AppCompatActivity) context;
    }
    ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Tracker());
  }

  public void add(QueueItem item) {
    items.add(item);
    // The item is shown at once only if nothing else is shown and an activity is resumed.
    showNext();
  }

  /** Drops an item that is still waiting; a shown item ends through finish. */
  public void remove(QueueItem item) {
    if (item != shown) {
      items.remove(item);
    }
  }

  @Override
  public void finish(QueueItem item) {
    // Finishing an item that was never shown just drops it from the list.
    items.remove(item);
    if (item == shown) {
      shown = null;
      showNext();
    }
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void post(Object event) {
    // Iterates over a copy, so a listener may add listeners while an event is being delivered.
    for (Listener listener : new ArrayList<Listener>(listeners)) {
      listener.onEvent(event);
    }
  }

  private void showNext() {
    if (shown == null && current != null && !items.isEmpty()) {
      shown = items.get(0);
      shown.show(current, this);
    }
  }

  private final class Tracker implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
      if (activity instanceof AppCompatActivity) {
        current = (AppCompatActivity) activity;
        showNext();
      }
    }

    @Override
    public void onActivityPaused(Activity activity) {
      // A pause leaves the shown item running; only the items after it wait for the next resume.
      if (activity == current) {
        current = null;
      }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
      // An application context never equals an activity, so in that case the tracker stays
      // registered.
      if (activity == owner) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
      }
    }
  }
}
