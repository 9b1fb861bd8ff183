package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorvonix.handwrite.R;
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
public class DrawerNavigatorTest {

    public static class Host extends AppCompatActivity {
        DrawerLayout drawer;
        NavigationView nav;
        DrawerNavigator navigator;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            drawer = new DrawerLayout(this);
            nav = new NavigationView(this);
            drawer.addView(new FrameLayout(this), -1, -1);
            drawer.addView(nav, new DrawerLayout.LayoutParams(-2, -1, Gravity.START));
            setContentView(drawer);
            navigator = new DrawerNavigator(this, drawer, nav, null);
            navigator.addMenuItems();
        }
    }

    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Tracker");
        return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
    }

    @Test
    public void eachItemStartsItsPageAndLogsItsEvent() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Object[][] items = {
                {1001, "https://play.google.com/store/apps/details?id=com.lorvonix.handwrite&referrer=utm_source%3DndRateMItem%26utm_campaign%3DndRateMItem", "web_page rate nav_drawer"},
                {1003, host.getString(R.string.like_url), "web_page like nav_drawer"},
                {1004, host.getString(R.string.more_apps_url), "web_page more_apps nav_drawer"},
                {1005, host.getString(R.string.translate_url), "web_page translate nav_drawer"},
                {1000, "https://play.google.com/store/apps/details?id=com.lorvonix.handwrite.pro&referrer=utm_source%3DndBuyProMItem%26utm_campaign%3DndBuyProMItem", "web_page buy_pro nav_drawer"},
                {2000, AdsSettingsActivity.class.getName(), "activity settings nav_drawer"},
                {2002, InformationActivity.class.getName(), "activity information nav_drawer"},
        };
        for (Object[] item : items) {
            int id = (Integer) item[0];
            assertNotNull(host.nav.getMenu().findItem(id).getIcon());
            assertTrue(host.navigator.onMenuItemSelected(id));
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(item[1], started.getComponent() != null
                    ? started.getComponent().getClassName() : started.getDataString());
            assertEquals(item[2], lastEvent());
        }

        // Share asks first; its button opens the chooser that Share app opens straight away.
        assertTrue(host.navigator.onMenuItemSelected(1002));
        assertEquals("dialog share nav_drawer", lastEvent());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(host).getNextStartedActivity().getAction());
        assertTrue(host.navigator.onMenuItemSelected(2001));
        Intent send = shadowOf(host).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.lorvonix.handwrite&"));
        assertEquals(9, host.nav.getMenu().size());
    }

    @Test
    public void badgeShowsBannerAndItsClickAndTheOpeningReachThePresenter() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        View header = host.nav.getHeaderView(0);
        View badge = header.findViewById(R.id.menuBadge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("Get Handwrite Pro", ((TextView) header.findViewById(R.id.menuTitle)).getText().toString());
        assertNotNull(((ImageView) header.findViewById(R.id.menuIcon)).getDrawable());

        host.drawer.openDrawer(GravityCompat.START, false);
        assertEquals("banner seen nav_drawer", lastEvent());
        badge.performClick();
        assertEquals("banner click nav_drawer", lastEvent());
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().contains("id=com.lorvonix.handwrite.pro&"));
    }
}
