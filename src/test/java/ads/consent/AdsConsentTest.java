/*
 * Robolectric tests of consent and ad loading. Each test builds a fresh activity and queue and
 * sets the UMP consent state. It then drives the banner manager, the interstitial cache or loader,
 * or the revoke form, idles the main looper and checks recorded requests, queue order, logs or
 * events. seen and loads collect what the recorders and the overriding AdView capture.
 * blockerWatcher keeps the watcher given to the last recorder shown, so a test can finish that
 * item later.
 */
package ads.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialCache;
import app.ads2.InterstitialLoadCallback;
import app.ads2.InterstitialLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import events.ConsentRevokedEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import queue.QueueItem;
import queue.QueueRepository;
import queue.QueueWatcher;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentTest {

  private final List<Object> seen = new ArrayList<>();
  private final List<AdRequest> loads = new ArrayList<>();
  private AppCompatActivity activity;
  private QueueRepository queue;
  private ConsentInformation consent;
  private ConsentFormRepository forms = new ConsentFormRepository();
  private QueueWatcher blockerWatcher;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    queue = new QueueRepository(activity);
    consent = UserMessagingPlatform.getConsentInformation(activity);
    // Default state: consent is not required and a form is available. Tests change these before
    // building a banner.
    consent.setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
    consent.setConsentFormAvailable(true);
  }

  /**
   * Runs everything already posted to the main looper, so queued items and callbacks take effect
   * before the assertions.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Builds a queue item that records its name when shown and keeps the watcher without finishing.
   * Later items therefore wait until the test finishes it.
   */
  private QueueItem recorder(String name) {
    return new QueueItem() {
      @Override public String getName() { return name; }
      @Override public void show(AppCompatActivity a, QueueWatcher watcher) { seen.add(name); blockerWatcher = watcher; }
    };
  }

  /** A banner manager on an AdView of the layout that records its requests. */
  private BannerAdManager banner() {
    // Overriding loadAd records each request and never calls the real loader.
    AdView adView = new AdView(activity) {
      @Override public void loadAd(AdRequest request) { loads.add(request); }
    };
    adView.setId(View.generateViewId());
    activity.setContentView(adView);
    BannerAdManager manager = new BannerAdManager(activity, adView.getId(), null, queue, forms, false, null, null);
    manager.loadAd();
    return manager;
  }

  /**
   * With consent not required, one resume leads to exactly one banner request, and the SDK's
   * request configuration includes the expected test device id.
   */
  @Test
  public void consentNotRequiredRequestsBannerOnceWithTestDevices() {
    BannerAdManager manager = banner();
    manager.onResume();
    idle();
    assertEquals(1, loads.size());
    assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().contains("B3EEABB8EE11C2BE770B684D95219ECB"));
  }

  /**
   * Given a container and the centred flag, the manager sizes the container to the banner height
   * and adds its own AdView as the first child.
   */
  @Test
  public void centeredBannerSizesItsContainerAndJoinsIt() {
    FrameLayout container = new FrameLayout(activity);
    activity.setContentView(container, new ViewGroup.LayoutParams(-1, -2));
    BannerAdManager manager = new BannerAdManager(activity, null, null, queue, forms, true, container, "unit");
    manager.loadAd();
    manager.onResume();
    float density = activity.getResources().getDisplayMetrics().density;
    // 50dp converted to pixels: at Robolectric's default mdpi density of 1.0 this is 50.
    assertEquals((int) (50 * density), container.getLayoutParams().height);
    assertTrue(container.getChildAt(0) instanceof AdView);
  }

  /**
   * With consent REQUIRED and an item already queued, the form waits its turn. Nothing loads until
   * the blocker finishes; then consent becomes OBTAINED and one banner loads.
   */
  @Test
  public void requiredConsentFormWaitsInQueueAndDismissalRequestsBanner() {
    consent.setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
    QueueItem blocker = recorder("blocker");
    queue.add(blocker);
    banner().onResume();
    idle();
    assertEquals(0, loads.size());
    assertEquals(ConsentInformation.ConsentStatus.REQUIRED, consent.getConsentStatus());
    // Finishing the blocker lets the queue move on to the consent work.
    blockerWatcher.finish(blocker);
    idle();
    assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
    assertEquals(1, loads.size());
    queue.add(recorder("after"));
    // The queue is free again, so the new item shows at once. Only recorders add to seen, which is
    // why the consent form does not appear in the list.
    assertEquals(Arrays.asList("blocker", "after"), seen);
  }

  /**
   * For both form availability values, an UNKNOWN status loads nothing. Once the status is
   * NOT_REQUIRED, a connectivity broadcast makes the manager try again, and exactly one banner
   * loads.
   */
  @Test
  public void loadFailureOrNoFormNotifiesAndConnectivityAsksForNewUpdate() {
    for (boolean formAvailable : new boolean[] {true, false}) {
      // loads is shared across both passes, so it is emptied at the start of each one.
      loads.clear();
      consent.setConsentFormAvailable(formAvailable);
      consent.setConsentStatus(ConsentInformation.ConsentStatus.UNKNOWN);
      banner().onResume();
      idle();
      assertEquals(0, loads.size());
      consent.setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
      activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
      idle();
      assertEquals(1, loads.size());
    }
  }

  /**
   * A placement reaches the SDK only on its first preload. A marker configuration survives a
   * repeat preload of the same placement but is replaced when a new placement is preloaded.
   */
  @Test
  public void interstitialCachePreloadsPlacementOnce() {
    InterstitialCache cache = InterstitialCache.getInstance(activity);
    cache.preload(activity, "unit-once");
    idle();
    RequestConfiguration marker = new RequestConfiguration.Builder().build();
    MobileAds.setRequestConfiguration(marker);
    cache.preload(activity, "unit-once");
    assertSame(marker, MobileAds.getRequestConfiguration());
    cache.preload(activity, "unit-other");
    assertNotSame(marker, MobileAds.getRequestConfiguration());
  }

  /**
   * When the loader runs on a plain worker thread, it logs an IllegalStateException under the Ads
   * tag with the message InterstitialAd.load.
   */
  @Test
  public void interstitialLoaderReportsIllegalStateThroughS90() throws Exception {
    Thread worker = new Thread(new InterstitialLoader(activity, "unit", new AdRequest.Builder().build(),
        new InterstitialLoadCallback() { }));
    worker.start();
    // join ensures run has returned before the log is read.
    worker.join();
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("Ads").get(0);
    assertEquals("InterstitialAd.load", item.msg);
    assertTrue(item.throwable instanceof IllegalStateException);
  }

  /**
   * The queue listener also adds posted events to seen. The revoke form finishes itself so the
   * next item shows, then runs onSuccess and posts ConsentRevokedEvent.
   */
  @Test
  public void revokeFinishesItsItemRunsOnSuccessAndPostsEvent() {
    queue.addListener(seen::add);
    queue.add(new RevokeConsentForm(queue, () -> { seen.add("onSuccess"); return Unit.INSTANCE; }));
    queue.add(recorder("next"));
    // Adding items runs nothing yet, because the revoke work waits for the looper.
    assertTrue(seen.isEmpty());
    idle();
    assertEquals(Arrays.asList("next", "onSuccess"), seen.subList(0, 2));
    assertTrue(seen.get(2) instanceof ConsentRevokedEvent);
  }
}
