/*
 * Drives MainActivityChild's navigation drawer under Robolectric and checks, for each item, the
 * page it starts and the last message logged under the tag "Tracker". It also checks the header's
 * pro banner, the events logged for opening the drawer and tapping the badge, and the ad setup
 * that follows the consent form. start must run first in every test: it sets activity, idles the
 * main looper and returns the drawer menu that select drives.
 */
package handwrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.navigation.NavigationView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.lorvonix.handwrite.R;
import com.lorvonix.handwrite.main.MainActivityChild;
import com.lorvonix.tools.ads.settings.AdsSettingsActivity;
import com.lorvonix.tools.information.InformationActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndBannerTest {

    private MainActivityChild activity;

    private Menu start() {
        activity = Robolectric.buildActivity(MainActivityChild.class).setup().get();
        // Idling runs the main-looper tasks posted during setup, such as the consent form's
        // dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tracker");
        // Gives null when nothing was logged; otherwise only the newest message counts, so earlier
        // items' events never affect a later check.
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    private Intent select(Menu menu, int id) {
        // Every item checked must have an icon.
        assertNotNull(menu.findItem(id).getIcon());
        // performIdentifierAction is true only when the item exists, is enabled and was handled.
        assertTrue(menu.performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each call sees only what its
        // own item started, or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachDrawerItemStartsItsPageAndLogsItsEvent() {
        Menu menu = start();
        // Rate adds a referrer query to this link; Buy pro puts ".pro" after the app id, which
        // names another app.
        String store = "https://play.google.com/store/apps/details?id=com.lorvonix.handwrite";
        Object[][] items = {
                {1001, store + "&referrer=utm_source%3DndRateMItem%26utm_campaign%3DndRateMItem", "web_page rate nav_drawer"},
                {1003, activity.getString(R.string.like_url), "web_page like nav_drawer"},
                {1004, activity.getString(R.string.more_apps_url), "web_page more_apps nav_drawer"},
                {1005, activity.getString(R.string.translate_url), "web_page translate nav_drawer"},
                {1000, store + ".pro&referrer=utm_source%3DndBuyProMItem%26utm_campaign%3DndBuyProMItem", "web_page buy_pro nav_drawer"},
                {2000, AdsSettingsActivity.class.getName(), "activity settings nav_drawer"},
                {2002, InformationActivity.class.getName(), "activity information nav_drawer"},
        };
        for (Object[] item : items) {
            Intent started = select(menu, (Integer) item[0]);
            // Web pages are told apart by their data string, activities by their component's class
            // name.
            assertEquals(item[1], started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getDataString());
            assertEquals(item[2], lastEvent());
        }

        // Share asks first; its button opens the chooser that Share app opens straight away.
        select(menu, 1002);
        assertEquals("dialog share nav_drawer", lastEvent());
        // button1 is the dialog's positive button; the chooser starts only after the looper is
        // idled.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        // The chooser's EXTRA_INTENT holds the send intent, whose text carries the store link
        // followed by a referrer query.
        Intent send = select(menu, 2001).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store + "&"));
        // Nine items: the seven in the table plus Share (1002) and Share app (2001).
        assertEquals(9, menu.size());
    }

    @Test
    public void badgeShowsBannerAndItsClickAndTheOpeningReachThePresenter() {
        start();
        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        View badge = header.findViewById(R.id.menuBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("Get Handwrite Pro", ((TextView) header.findViewById(R.id.menuTitle)).getText().toString());
        assertNotNull(((ImageView) header.findViewById(R.id.menuIcon)).getDrawable());

        // Opened without animation, so the drawer-opened event is logged before the next line
        // reads it.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals("banner seen nav_drawer", lastEvent());
        badge.performClick();
        assertEquals("banner click nav_drawer", lastEvent());
        // The badge opens the store page of the ".pro" app id, with a query after it.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().contains("id=com.lorvonix.handwrite.pro&"));
    }

    @Test
    public void bannerAdIsRequestedOnceTheConsentFormIsDone() {
        ConsentInformation consent = UserMessagingPlatform.getConsentInformation(org.robolectric.RuntimeEnvironment.getApplication());
        // A required status makes the app load and show the consent form during start.
        consent.setConsentStatus(ConsentInformation.ConsentStatus.REQUIRED);
        // A fresh configuration that the app could not hold; if MobileAds ends up holding another
        // object, the app has set its own.
        RequestConfiguration marker = new RequestConfiguration.Builder().build();
        MobileAds.setRequestConfiguration(marker);
        try {
            start();
            // ConsentForm.show here posts OBTAINED to the main looper, and start's idle has run
            // it.
            assertEquals(ConsentInformation.ConsentStatus.OBTAINED, consent.getConsentStatus());
            assertNotSame(marker, MobileAds.getRequestConfiguration());
        } finally {
            // The consent status is static and outlives this test, so it is put back even when an
            // assertion fails.
            consent.setConsentStatus(ConsentInformation.ConsentStatus.NOT_REQUIRED);
        }
    }
}
