/*
 * Wraps a loaded UMP consent form as a queue item so the queue decides when it appears. The queue
 * calls show, which keeps the watcher and marks the item shown before displaying the form, and
 * when the user closes the form the result goes to the listener. The item leaves the queue only
 * through notifyDismissed, which the owner calls after handling that result.
 */
package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import queue.QueueItem;
import queue.QueueWatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobConsentForm implements QueueItem {

  public static final Companion Companion = new Companion(null);
  private final ConsentFormListener listener;
  private final ConsentForm consentForm;
  private final java.lang.String name;


  private QueueWatcher watcher;
  private boolean shown;

  public static final class Companion {
    private Companion() {
    }
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
  }

  public AdMobConsentForm(ConsentFormListener listener, ConsentForm consentForm) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(consentForm, "consentForm");
    this.listener = listener;
    this.consentForm = consentForm;
    this.name = "AdMobConsent";
    
  }
  /**
   * Runs when the form closes; a null formError means it closed without error.
   */
  private static final void dispatchResult(AdMobConsentForm form, FormError formError) {
    Intrinsics.checkNotNullParameter(form, "form");
    form.listener.onConsentFormDismissed(formError);
  }

  @Override
  public String getName() {
    return name;
  }
  @Override
  public void show(AppCompatActivity activity, QueueWatcher watcher) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(watcher, "watcher");
    this.watcher = watcher;
    shown = true;
    consentForm.show(activity, formError -> dispatchResult(this, formError));
  }
  /**
   * Does nothing unless show ran, so an item that was never shown has to be taken out of the queue
   * another way; finish needs the watcher that show saved.
   */
  public final void notifyDismissed() {
    if (shown) {
      QueueWatcher w = watcher;
      if (w == null) {
        Intrinsics.throwUninitializedPropertyAccessException("watcher");
        w = null;
      }
      w.finish(this);
    }
  }
  public final boolean isShown() {
    return shown;
  }
}
