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

/**
 * Tracks consent state, queues the consent form and reports it to the listener. The context and
 * listener are held weakly, so callbacks stop once either is collected.
 */
public final class ConsentManager {

  public interface ConsentStatusListener {
      void onConsentStatusChanged(boolean canRequestAds, boolean shouldRunCallback);
  }

  public static final Companion Companion = new Companion(null);
  private QueueRepository queueRepository;
  private boolean loading;
  private boolean canRequestAds;
  private boolean formRequired;
  private ConsentInformation consentInformation;
  private WeakReference contextRef;
  private WeakReference listenerRef;
  private ConsentFormRepository consentFormRepository;
  private AdMobConsentForm consentForm;

  public static final class Companion {
    private Companion() {
    }
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
  }

  /**
   * When a form is dismissed, the state is re-read and the form is disposed. Errors with code 3
   * update state without notifying the listener.
   */
  public final class ConsentInfoListener implements ConsentFormListener {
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
    ConsentInformation infoo = UserMessagingPlatform.getConsentInformation(context);
    Intrinsics.checkNotNullExpressionValue(infoo, "getConsentInformation(...)");
    this.consentInformation = infoo;
    this.contextRef = new WeakReference(context);
    this.listenerRef = new WeakReference(listener);
  }

  private Context getContext() {
    return (Context) contextRef.get();
  }

  private ConsentStatusListener getListener() {
    return (ConsentStatusListener) listenerRef.get();
  }
  private final void requestConsentInfoUpdate() {
    Context context = getContext();
    if (context != null) {
      UserMessagingPlatform.loadConsentForm(context, form -> onConsentFormLoaded(this, form), formError -> onConsentFormLoadFailed(this, formError));
    }
  }

  private static final void onConsentFormLoaded(
      ConsentManager this$0, ConsentForm form) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.consentFormRepository.setConsentForm(form);

      boolean shouldShowQueue = false;

      // A required consent queues the form instead of notifying; the listener hears back when the
      // form is dismissed. Required and obtained consent store that consent applies.
      switch (this$0.consentInformation.getConsentStatus()) {
          case ConsentInformation.ConsentStatus.NOT_REQUIRED:
              this$0.formRequired = true;
              this$0.canRequestAds = this$0.consentInformation.canRequestAds();
              this$0.notifyListener();
              break;
          case ConsentInformation.ConsentStatus.REQUIRED:
              this$0.loadConsentForm();
              shouldShowQueue = true;
              break;
          case ConsentInformation.ConsentStatus.OBTAINED:
              this$0.canRequestAds = this$0.consentInformation.canRequestAds();
              this$0.formRequired = true;
              this$0.notifyListener();
              shouldShowQueue = true;
              break;
          default:
              this$0.formRequired = false;
              this$0.canRequestAds = this$0.consentInformation.canRequestAds();
              this$0.notifyListener();
              break;
      }

      if (this$0.getContext() != null) {
          new ConsentPreferences(this$0.getContext()).setConsentApplies(shouldShowQueue);
      }
  }
  private static final void onConsentFormLoadFailed(ConsentManager this$0, FormError formError) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(formError, "formError");
    this$0.formRequired = false;
    this$0.canRequestAds = this$0.consentInformation.canRequestAds();
    this$0.consentFormRepository.setConsentForm(null);
    this$0.notifyListener();
    this$0.disposeConsentForm();
  }
  private final void notifyListener() {
    // Every notification ends the in-flight request, so the next requestConsentUpdate can proceed.
    loading = false;
    ConsentStatusListener listener = getListener();
    if (listener == null) {
      return;
    }
    // The callback flag is true only while a form is required and ads are still not allowed.
    boolean shouldShow = formRequired && !canRequestAds;
    listener.onConsentStatusChanged(canRequestAds, shouldShow);
  }
  private final void clearFormRequired() {
    formRequired = false;
  }
  private final void loadConsentForm() {
    if (getContext() == null) {
      loading = false;
    } else if (consentForm == null && consentFormRepository.getConsentForm() != null) {
      ConsentInfoListener formListener = new ConsentInfoListener();
      ConsentForm loadedForm = consentFormRepository.getConsentForm();
      Intrinsics.checkNotNull(loadedForm);
      AdMobConsentForm form = new AdMobConsentForm(formListener, loadedForm);
      consentForm = form;
      QueueRepository queue = queueRepository;
      Intrinsics.checkNotNull(form);
      queue.add(form);
    }
  }
  public final void disposeConsentForm() {
    if (consentForm != null) {
      AdMobConsentForm form = consentForm;
      Intrinsics.checkNotNull(form);
      // A form already on screen is finished through its watcher. One still waiting is removed
      // from the queue.
      if (form.isShown()) {
        AdMobConsentForm form2 = consentForm;
        Intrinsics.checkNotNull(form2);
        form2.notifyDismissed();
      } else {
        QueueRepository queuee = queueRepository;
        AdMobConsentForm form3 = consentForm;
        Intrinsics.checkNotNull(form3);
        queuee.remove(form3);
      }
      consentForm = null;
    }
  }
  private static final void onConsentInfoUpdated(ConsentManager this$0) {
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // A form is fetched only when consentInformation.isConsentFormAvailable() is true. Otherwise
    // the listener hears the current state at once, which also ends the request.
    if (this$0.consentInformation.isConsentFormAvailable()) {
      this$0.requestConsentInfoUpdate();
    } else {
      this$0.canRequestAds = this$0.consentInformation.canRequestAds();
      this$0.notifyListener();
    }
  }
  private static final void onConsentInfoUpdateFailed(
      ConsentManager this$0, FormError formError) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      Intrinsics.checkNotNullParameter(formError, "formError");
      this$0.canRequestAds = this$0.consentInformation.canRequestAds();
      this$0.notifyListener();
  }
  public final boolean isFormRequired() {
    return formRequired;
  }
  public final void requestConsentUpdate() {
    // A new update is skipped while a form is pending or a request is in flight.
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
    // This is read right after the update starts, so previously stored consent lets ads start
    // without waiting for the callback.
    canRequestAds = consentInformation.canRequestAds();
    if (canRequestAds) {
      notifyListener();
    }
  }
}
