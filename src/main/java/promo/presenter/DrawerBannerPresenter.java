/*
 * Holds the single pro-version banner; a click opens the pro version, and both a click and a
 * sighting log an analytics event.
 */
package promo.presenter;

import android.app.Activity;
import android.content.Context;

import analytics.AnalyticsTracker;

import com.lorvonix.handwrite.R;

import promo.banners.Banner;
import store.ProVersionLauncher;

/**
 * The drawer header's banner: the pro version.
 */
public class DrawerBannerPresenter extends BannerPresenter {

    private final Context context;

    public DrawerBannerPresenter(Context context) {
        // The application context is kept so the presenter holds no activity; the banner text is
        // read once, here.
        this.context = context.getApplicationContext();
        banners.add(new Banner(R.drawable.banner_pro, context.getString(R.string.banner_pro)));
    }

    @Override
    public void onBannerClicked(Activity activity, int index) {
        new ProVersionLauncher().launch(activity, "ndBanner", "ndBanner");
        AnalyticsTracker.getInstance(activity).logEvent("banner", "click", "nav_drawer");
    }

    @Override
    public void onBannerSeen(int index) {
        // No activity is passed here, so the stored context serves.
        AnalyticsTracker.getInstance(context).logEvent("banner", "seen", "nav_drawer");
    }
}
