/*
 * Runs the UMP consent flow and reports whether ads may be requested. requestConsentUpdate starts
 * a consent-info request; on success a form is loaded when one is available, and a form that must
 * be filled in is wrapped as AdMobConsentForm and added to the shared queue, while every other
 * outcome goes straight to the listener. The loading and formRequired flags gate new requests, and
 * loading stays set until notifyListener runs, so a queued form blocks further requests until it
 * closes. Context and listener are held weakly: a lost context stops the flow and a lost listener
 * drops notifications.
 */
package ads.consent;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import prefs.ConsentPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import queue.QueueRepository;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {

  public interface ConsentStatusListener {
      void onConsentStatusChanged(boolean canRequestAds, boolean shouldRunCallback);
  }

  public static final Companion Companion = new Companion(null);
  private QueueRepository queueRepository;
  /**
   * True from the start of a request until notifyListener runs; requestConsentUpdate returns early
   * while it is set.
   */
  private boolean loading;
  private boolean canRequestAds;
  /**
   * While true, requestConsentUpdate does nothing; set after a clean dismissal and for
   * NOT_REQUIRED and OBTAINED statuses, cleared on errors, failed loads and any other status.
   */
  private boolean formRequired;
  private ConsentInformation consentInformation;
  private WeakReference contextRef;
  private WeakReference listenerRef;
  private ConsentFormRepository consentFormRepository;
  /**
   * The form this manager has queued or shown; it is null when there is none, which lets
   * queueConsentForm add a new one.
   */
  private AdMobConsentForm consentForm;

  public static final class Companion {
    private Companion() {
    }
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
  }

  /**
   * Both paths refresh canRequestAds and dispose the form, and error code 3 alone skips the
   * listener. For example, a clean close with canRequestAds false gives formRequired true and so
   * shouldRunCallback true.
   */
  public final class ConsentFormDismissListener implements ConsentFormListener {
    @Override
    public void onConsentFormDismissed(FormError formError) {
      if (formError == null) {
        canRequestAds = consentInformation.canRequestAds();
        formRequired = true;
        notifyListener();
        disposeConsentForm();
        return;
      }
      canRequestAds = consentInformation.canRequestAds();
      formRequired = false;
      if (formError.getErrorCode() != 3) {
        notifyListener();
      }
      disposeConsentForm();
    }
  }

  public ConsentManager(Context context, ConsentFormRepository consentFormRepository, ConsentStatusListener listener, QueueRepository queueRepository) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(consentFormRepository, "consentFormRepository");
    Intrinsics.checkNotNullParameter(listener, "listener");
    Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");
    this.consentFormRepository = consentFormRepository;
    this.queueRepository = queueRepository;
    ConsentInformation info = UserMessagingPlatform.getConsentInformation(context);
    Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
    this.consentInformation = info;
    this.contextRef = new WeakReference(context);
    this.listenerRef = new WeakReference(listener);
  }

  private Context getContext() {
    return (Context) contextRef.get();
  }

  private ConsentStatusListener getListener() {
    return (ConsentStatusListener) listenerRef.get();
  }
  private final void loadConsentForm() {
    Context context = getContext();
    if (context != null) {
      UserMessagingPlatform.loadConsentForm(context, form -> onConsentFormLoaded(this, form), formError -> onConsentFormLoadFailed(this, formError));
    }
  }

  /**
   * Stores the form in the repository before the switch, because queueConsentForm reads it from
   * there.
   */
  private static final void onConsentFormLoaded(
      ConsentManager manager, ConsentForm form) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      manager.consentFormRepository.setConsentForm(form);

      boolean consentApplies = false;

      // A required consent queues the form instead of notifying; the listener hears back when the
      // form is dismissed. Required and obtained consent store that consent applies.
      switch (manager.consentInformation.getConsentStatus()) {
          case ConsentInformation.ConsentStatus.NOT_REQUIRED:
              manager.formRequired = true;
              manager.canRequestAds = manager.consentInformation.canRequestAds();
              manager.notifyListener();
              break;
          case ConsentInformation.ConsentStatus.REQUIRED:
              manager.queueConsentForm();
              consentApplies = true;
              break;
          case ConsentInformation.ConsentStatus.OBTAINED:
              manager.canRequestAds = manager.consentInformation.canRequestAds();
              manager.formRequired = true;
              manager.notifyListener();
              consentApplies = true;
              break;
          default:
              manager.formRequired = false;
              manager.canRequestAds = manager.consentInformation.canRequestAds();
              manager.notifyListener();
              break;
      }

      // The context is read again here because it is held only weakly.
      if (manager.getContext() != null) {
          new ConsentPreferences(manager.getContext()).setConsentApplies(consentApplies);
      }
  }
  /**
   * Clears the stored form so no stale form gets queued, reports the current state and disposes
   * any wrapper.
   */
  private static final void onConsentFormLoadFailed(ConsentManager manager, FormError formError) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    Intrinsics.checkNotNullParameter(formError, "formError");
    manager.formRequired = false;
    manager.canRequestAds = manager.consentInformation.canRequestAds();
    manager.consentFormRepository.setConsentForm(null);
    manager.notifyListener();
    manager.disposeConsentForm();
  }
  /**
   * Clears loading even when the listener is gone. shouldRunCallback is true only when a form was
   * marked required and ads still cannot be requested, for example formRequired true with
   * canRequestAds false.
   */
  private final void notifyListener() {
    loading = false;
    ConsentStatusListener listener = getListener();
    if (listener == null) {
      return;
    }
    boolean shouldShow = formRequired && !canRequestAds;
    listener.onConsentStatusChanged(canRequestAds, shouldShow);
  }
  private final void clearFormRequired() {
    formRequired = false;
  }
  /**
   * Adds at most one wrapper at a time, and only after a form has been stored; loading is left
   * set, so the request counts as running until the form closes. A lost context ends the request
   * without notifying.
   */
  private final void queueConsentForm() {
    if (getContext() == null) {
      loading = false;
    } else if (consentForm == null && consentFormRepository.getConsentForm() != null) {
      ConsentFormDismissListener formListener = new ConsentFormDismissListener();
      ConsentForm loadedForm = consentFormRepository.getConsentForm();
      Intrinsics.checkNotNull(loadedForm);
      AdMobConsentForm form = new AdMobConsentForm(formListener, loadedForm);
      consentForm = form;
      queueRepository.add(form);
    }
  }
  /**
   * A shown form is finished through its watcher, and one still waiting is removed from the queue.
   * Clearing the field lets the next loaded form be queued.
   */
  public final void disposeConsentForm() {
    if (consentForm != null) {
      AdMobConsentForm form = consentForm;
      Intrinsics.checkNotNull(form);
      if (form.isShown()) {
        form.notifyDismissed();
      } else {
        queueRepository.remove(form);
      }
      consentForm = null;
    }
  }
  private static final void onConsentInfoUpdated(ConsentManager manager) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    // A form is fetched only when consentInformation.isConsentFormAvailable() is true. Otherwise
    // the listener hears the current state at once, which also ends the request.
    if (manager.consentInformation.isConsentFormAvailable()) {
      manager.loadConsentForm();
    } else {
      manager.canRequestAds = manager.consentInformation.canRequestAds();
      manager.notifyListener();
    }
  }
  /**
   * A failed update still reports the state the SDK already holds.
   */
  private static final void onConsentInfoUpdateFailed(
      ConsentManager manager, FormError formError) {
      Intrinsics.checkNotNullParameter(manager, "manager");
      Intrinsics.checkNotNullParameter(formError, "formError");
      manager.canRequestAds = manager.consentInformation.canRequestAds();
      manager.notifyListener();
  }
  public final boolean isFormRequired() {
    return formRequired;
  }
  /**
   * The context must be an Activity because it is cast for the UMP request. canRequestAds is also
   * read right after the request starts, and if it is already true the listener hears at once,
   * clearing loading without waiting for the callbacks.
   */
  public final void requestConsentUpdate() {
    if (formRequired) {
      return;
    }
    if (loading) {
      return;
    }
    clearFormRequired();
    Context context = getContext();
    if (context == null) {
      return;
    }
    loading = true;
    ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
    consentInformation.requestConsentInfoUpdate((Activity) context, params, () -> onConsentInfoUpdated(this), formError -> onConsentInfoUpdateFailed(this, formError));
    canRequestAds = consentInformation.canRequestAds();
    if (canRequestAds) {
      notifyListener();
    }
  }
}
