/*
 * Places an AdMob banner in an activity and loads it only once user consent allows ads. loadAd
 * sets up the banner and creates the ConsentManager, and it must run before onPause or onResume,
 * which both use that manager. Consent results come back through consentListener into
 * handleConsentResult, which starts showAd once. onResume asks for a consent update, resumes the
 * banner and registers a connectivity receiver that asks again when the network returns; onPause
 * drops any pending consent form and onDestroy unregisters the receiver.
 */
package ads.consent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.resources.ids.BuildVersion;

import display.ScreenHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

import app.ads.AdsInitializer;
import app.ads.InterstitialCache;

import queue.QueueRepository;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class BannerAdManager {

  public static final Companion Companion = new Companion(null);
  /**
   * Set by loadAd; reading it earlier throws the uninitialized-property exception.
   */
  private ConsentManager consentManager;
  private final ads.consent.ConsentFormRepository consentFormRepository;
  private final QueueRepository queueRepository;
  private final boolean centered;
  private final ViewGroup container;
  private final String adUnitId;
  private final AdView adView;
  private final android.app.Activity activity;
  private final java.lang.String placement;
  /**
   * Kept as a field because ConsentManager holds its listener only weakly, so this field keeps the
   * callback reachable for as long as this manager lives.
   */
  private final ConsentManager.ConsentStatusListener consentListener;
  /**
   * Weak reference to a Runnable run after a consent result that asks for it; null means there is
   * nothing to run.
   */
  private java.lang.ref.WeakReference pendingCallback;
  /**
   * Computed on the first getAdSize call and reused, so both uses in loadAd see the same size.
   */
  private final Lazy adSize;
  /**
   * Set at the start of showAd, so later consent results never add or load the banner a second
   * time.
   */
  private boolean adShown;
  /**
   * Keeps repeated resume and destroy calls from registering or unregistering the receiver twice.
   */
  private boolean receiverRegistered;
  private final android.content.BroadcastReceiver connectivityReceiver;

  public static final class Companion {
    private Companion() {
    }
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
  }

  public BannerAdManager(Activity activity, Integer adViewId, String placement, QueueRepository queueRepository,
      ConsentFormRepository consentFormRepository, boolean centered, ViewGroup container, String adUnitId) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(queueRepository, "queueRepository");
    Intrinsics.checkNotNullParameter(consentFormRepository, "consentFormRepository");
    this.activity = activity;
    this.placement = placement;
    this.queueRepository = queueRepository;
    this.consentFormRepository = consentFormRepository;
    this.centered = centered;
    this.container = container;
    this.adUnitId = adUnitId;
    AdView view;
    // A given id must resolve to an AdView already in the layout. Otherwise a new view is created,
    // and it only reaches the screen through container in centered mode.
    if (adViewId != null) {
      View found = activity.findViewById(adViewId);
      if (found == null) {
        throw new IllegalArgumentException("AdView not found.");
      }
      view = (AdView) found;
    } else {
      view = new AdView(activity);
    }
    adView = view;
    // Every consent result is forwarded to handleConsentResult together with this manager.
    consentListener = (adsAllowed, shouldRunCallback) -> handleConsentResult(this, adsAllowed, shouldRunCallback);

    final class AdSizeInitializer extends Lambda implements Function0 {
      AdSizeInitializer() {
        super(0);
      }

      @Override
      public final AdSize invoke() {
        // Largura em dp usada no tamanho adaptativo do banner (-1 quando não se aplica)
        int width;
        if (ScreenHelper.instance.isAdaptiveWidthEnabled(BannerAdManager.this.activity)) {
          Rect bounds;
          // Window bounds come from the current window metrics on R and later, and from the
          // default display's metrics before that.
          if (BuildVersion.isAtLeastR()) {
            bounds = BannerAdManager.this.activity.getWindowManager().getCurrentWindowMetrics().getBounds();
          } else {
            DisplayMetrics metrics = new DisplayMetrics();
            BannerAdManager.this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            bounds = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
          }
          Intrinsics.checkNotNull(bounds);
          // The banner's own width is used once it is laid out, and a width of 0 falls back to the
          // window width; for example a 1080 px window at density 2.75 gives (int)(1080 / 2.75) =
          // 392 dp.
          float viewWidth = BannerAdManager.this.adView.getWidth();
          width = (int) ((viewWidth == 0.0F ? bounds.width() : viewWidth)
              / BannerAdManager.this.activity.getResources().getDisplayMetrics().density);
        } else {
          width = -1;
        }
        // Asks the Ads SDK for an anchored adaptive banner size for the current orientation at
        // this width.
        AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(BannerAdManager.this.activity, width);
        Intrinsics.checkNotNullExpressionValue(size, "getCurrentOrientationAnc\u2026AdaptiveBannerAdSize(...)");
        return size;
      }
    }
    adSize = LazyKt.lazy(new AdSizeInitializer());

    // On a network change with an active connection, requests a consent update unless a form is
    // marked required. It throws if loadAd has not yet created the consent manager.
    connectivityReceiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Returns quietly if the system does not hand back a ConnectivityManager.
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager manager = (systemService instanceof ConnectivityManager) ? (ConnectivityManager) systemService : null;
        if (manager == null) {
          return;
        }
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
          ConsentManager consent = consentManager;
          if (consent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consent");
            consent = null;
          }
          if (!consent.isFormRequired()) {
            ConsentManager current = consentManager;
            if (current == null) {
              Intrinsics.throwUninitializedPropertyAccessException("consent");
              current = null;
            }
            current.requestConsentUpdate();
          }
        }
      }
    };
  }

  private final AdSize getAdSize() {
    return (AdSize) adSize.getValue();
  }
  /**
   * Shows the banner on the first result that allows ads; a later result that denies ads leaves an
   * already shown banner alone. The pending Runnable runs only when shouldRunCallback is set and
   * the Runnable has not been collected.
   */
  private static final void handleConsentResult(BannerAdManager manager, boolean adsAllowed, boolean shouldRunCallback) {
    Intrinsics.checkNotNullParameter(manager, "manager");
    if (adsAllowed && !manager.adShown) {
      manager.showAd();
    }
    if (shouldRunCallback) {
      WeakReference reference = manager.pendingCallback;
      if (reference != null) {
        Intrinsics.checkNotNull(reference);
        Runnable runnable = (Runnable) reference.get();
        if (runnable != null) {
          runnable.run();
        }
      }
    }
  }
  private final void registerConnectivityReceiver() {
    if (!receiverRegistered) {
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      activity.registerReceiver(connectivityReceiver, filter);
      receiverRegistered = true;
    }
  }
  private final void showAd() {
    adShown = true;

    // In this mode container must be non-null, and adView must not already have a parent.
    if (centered) {
      ViewGroup.LayoutParams params = adView.getLayoutParams();
      
      // Gravity is set only when the view already has FrameLayout parameters; any other parameter
      // type is left as it is.
      FrameLayout.LayoutParams frameParams = (params instanceof FrameLayout.LayoutParams) ? (FrameLayout.LayoutParams) params : null;
      if (frameParams != null) frameParams.gravity = Gravity.CENTER;
      
      if (frameParams != null) adView.setLayoutParams(frameParams);
      
      if (container == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      container.addView(adView);
    }
    AdRequest adRequest = AdsInitializer.instance.createAdRequest();
    try {
      // A NoClassDefFoundError from the ads library is printed and swallowed, so it does not crash
      // the activity, and the placement preload below still runs.
      adView.loadAd(adRequest);
    } catch (java.lang.NoClassDefFoundError error) {
      error.printStackTrace();
    }
    if (placement != null) {
      InterstitialCache.getInstance(activity).preload(activity, placement);
    }
  }
  private final void unregisterConnectivityReceiver() {
    if (receiverRegistered) {
      activity.unregisterReceiver(connectivityReceiver);
      receiverRegistered = false;
    }
  }
  /**
   * Must run before onPause, onResume and the connectivity receiver, since it creates the
   * ConsentManager they use; calling it again replaces that manager.
   */
  public final void loadAd() {
    // Centered mode requires both adUnitId and container. The container's height becomes the
    // size's getHeight() value times density, e.g. 50 × 2.0 = 100 px.
    if (centered) {
      String unitId = adUnitId;
      if (unitId == null) {
        throw new IllegalArgumentException("adUnitId must be set.");
      }
      adView.setAdUnitId(unitId);
      adView.setAdSize(getAdSize());
      if (container == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      ViewGroup.LayoutParams lp = container.getLayoutParams();
      lp.height = (int)(getAdSize().getHeight() * activity.getResources().getDisplayMetrics().density);
      container.setLayoutParams(lp);
    }
    consentManager = new ConsentManager(activity, consentFormRepository, consentListener, queueRepository);
  }
  /**
   * Drops any consent form the manager queued or showed, then pauses the banner.
   */
  public final void onPause() {
    ConsentManager consent = consentManager;
    if (consent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("consent");
      consent = null;
    }
    consent.disposeConsentForm();
    adView.pause();
  }
  /**
   * Unregisters only if onResume registered the receiver.
   */
  public final void onDestroy() {
    adView.destroy();
    unregisterConnectivityReceiver();
  }
  /**
   * Each resume re-checks consent, and the guard in registerConnectivityReceiver keeps repeated
   * resumes from registering twice.
   */
  public final void onResume() {
    ConsentManager consent = consentManager;
    if (consent == null) {
      Intrinsics.throwUninitializedPropertyAccessException("consent");
      consent = null;
    }
    consent.requestConsentUpdate();
    adView.resume();
    registerConnectivityReceiver();
  }
}
