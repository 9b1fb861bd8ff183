/*
 * QueueRepository implements it, so items reach finish without seeing the rest of the queue.
 */
package queue;

/**
 * Told by a shown item that it is done, so the next one can be shown.
 */
public interface QueueWatcher {

  void finish(QueueItem item);
}
