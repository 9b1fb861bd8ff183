/*
 * show must end by calling watcher.finish(this); until then no later item is shown.
 */
package queue;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Something the queue shows on the current activity, one item at a time. The item tells the
 * watcher when it is done.
 */
public interface QueueItem {

  String getName();

  void show(AppCompatActivity activity, QueueWatcher watcher);
}
