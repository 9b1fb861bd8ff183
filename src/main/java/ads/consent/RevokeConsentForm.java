/*
 * Queue item that shows the UMP privacy options form so the user can change or withdraw consent.
 * The queue calls show; when the form closes, the item finishes with its watcher whatever the
 * result, and only a result without error runs onSuccess and then posts a ConsentRevokedEvent
 * through the queue repository.
 */
package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import events.ConsentRevokedEvent;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import queue.QueueItem;
import queue.QueueRepository;
import queue.QueueWatcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RevokeConsentForm implements QueueItem {

  private final QueueRepository queueRepository;
  private final java.lang.String name;

  private final Function0 onSuccess;

  public RevokeConsentForm(QueueRepository queueRepository, Function0 onSuccess) {
    Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");
    Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
    this.queueRepository = queueRepository;
    this.onSuccess = onSuccess;
    this.name = "revokeAdMobConsent";
  }

  private static final void onRevokeResult(QueueWatcher watcher, RevokeConsentForm form, FormError formError) {
      Intrinsics.checkNotNullParameter(watcher, "watcher");
      Intrinsics.checkNotNullParameter(form, "form");
      // Finishing comes first, so the queue moves on even when the form reports an error.
      watcher.finish(form);
      if (formError == null) {
          form.onSuccess.invoke();
          form.queueRepository.post(new ConsentRevokedEvent());
      }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void show(AppCompatActivity activity, QueueWatcher watcher) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(watcher, "watcher");
    UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> onRevokeResult(watcher, this, formError));
  }
}
