package ads.consent;

import androidx.appcompat.app.AppCompatActivity;

import q8.e_2;

import queue.QueueItem;
import queue.QueueWatcher;

import ua.m_2;

/**
 * Queue item wrapping one loaded form. The shown flag decides whether disposal finishes the item
 * through the watcher or removes it from the queue.
 */
public final class AdMobConsentForm implements QueueItem {

  public static final Companion Companion = new Companion(null);
  private final ConsentFormListener listener;
  private final q8.b_2 consentForm;
  private final java.lang.String name;


  private QueueWatcher watcher;
  private boolean shown;

  public static final class Companion {
    private Companion() {
    }
    public Companion(ua.g_2 defaultConstructorMarker) {
        this();
    }
  }

  public AdMobConsentForm(ConsentFormListener listener, q8.b_2 consentForm) {
    m_2.e(listener, "listener");
    m_2.e(consentForm, "consentForm");
    this.listener = listener;
    this.consentForm = consentForm;
    this.name = "AdMobConsent";
    
  }
  private static final void dispatchResult(AdMobConsentForm this$0, e_2 formError) {
    m_2.e(this$0, "this$0");
    this$0.listener.onConsentFormDismissed(formError);
  }

  @Override
  public String getName() {
    return name;
  }
  @Override
  public void show(AppCompatActivity activity, QueueWatcher watcher) {
    m_2.e(activity, "activity");
    m_2.e(watcher, "watcher");
    // The watcher is stored before showing so that notifyDismissed can finish this item.
    this.watcher = watcher;
    shown = true;
    consentForm.a(activity, formError -> dispatchResult(this, formError));
  }
  public final void notifyDismissed() {
    // Before show has run there is no watcher, so this does nothing.
    if (shown) {
      QueueWatcher w = watcher;
      if (w == null) {
        m_2.p("watcher");
        w = null;
      }
      w.finish(this);
    }
  }
  public final boolean isShown() {
    return shown;
  }
}
