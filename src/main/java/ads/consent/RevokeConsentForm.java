package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import events.ConsentRevokedEvent;

import q8.e_2;
import q8.f_2;

import queue.QueueItem;
import queue.QueueRepository;
import queue.QueueWatcher;

import ua.m_2;

/**
 * Queue item for the revoke flow. On success it calls onSuccess and posts a ConsentRevokedEvent.
 */
public final class RevokeConsentForm implements QueueItem {

  private final QueueRepository queueRepository;
  private final java.lang.String name;

  private final ta.a_2 onSuccess;

  public RevokeConsentForm(QueueRepository queueRepository, ta.a_2 onSuccess) {
    m_2.e(queueRepository, "queueRepository");
    m_2.e(onSuccess, "onSuccess");
    this.queueRepository = queueRepository;
    this.onSuccess = onSuccess;
    this.name = "revokeAdMobConsent";
  }

  private static final void onRevokeResult(QueueWatcher watcher, RevokeConsentForm this$0, e_2 formError) {
      m_2.e(watcher, "$watcher");
      m_2.e(this$0, "this$0");
      // The item is finished first, even on error, so the queue always moves on. The success
      // actions run only when formError is null.
      watcher.finish(this$0);
      if (formError == null) {
          this$0.onSuccess.c();
          this$0.queueRepository.post(new ConsentRevokedEvent());
      }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void show(AppCompatActivity activity, QueueWatcher watcher) {
    m_2.e(activity, "activity");
    m_2.e(watcher, "watcher");
    f_2.c(activity, formError -> onRevokeResult(watcher, this, formError));
  }
}
