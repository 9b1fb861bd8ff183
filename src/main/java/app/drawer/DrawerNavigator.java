package app.drawer;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import analytics.AnalyticsTracker;
import app.ads.ViewIds;
import app.navigation.NavDrawerMenu;
import com.lorvonix.tools.ads.settings.AdsSettingsActivity;
import com.google.android.material.navigation.NavigationView;

import icons.BuyProIcon;

import promo.banners.Banner;
import promo.presenter.BannerPresenter;
import promo.presenter.DrawerBannerPresenter;

import store.ProVersionLauncher;

/**
 * Class that handles navigation drawer.
 */
public class DrawerNavigator extends NavDrawerMenu
{
    //region Fields: protected

    protected BannerPresenter presenter;

    protected View menuBadgeView;

    protected ImageView menuIcon;
    protected TextView menuTitle;

    protected DrawerLayout drawerLayout;

    //endregion Fields


    //region Constructor

    public DrawerNavigator(AppCompatActivity activity,
            DrawerLayout drawerLayout,
            NavigationView navigationView,
            View navigationHeaderView)
    {
        // No start activity class and no navigation host; both are passed as null.
        this(
                activity,
                drawerLayout,
                navigationView,
                navigationHeaderView,
                null,
                null);
    }

    public DrawerNavigator(AppCompatActivity activity,
            DrawerLayout drawerLayout,
            NavigationView navigationView,
            View navigationHeaderView,
            Class<?> startActivityClass,
            NavigationHost navigationHost) {
        super(activity, navigationView, navigationHeaderView, startActivityClass, navigationHost);

        this.drawerLayout = drawerLayout;

        // headerView is set by the superclass constructor, so these lookups must follow
        // super(...).
        menuBadgeView = headerView.findViewById(ViewIds.menuBadge);

        menuIcon = headerView.findViewById(ViewIds.menuIcon);
        menuTitle = headerView.findViewById(ViewIds.menuTitle);

        presenter = new DrawerBannerPresenter(activity);
        // bannerListener and drawerListener are field initializers. These run after super(...)
        // returns and before this body, so both are already non-null here.
        presenter.setListener(bannerListener);

        this.drawerLayout.addDrawerListener(drawerListener);

        // The tag holds the banner index stored by onBannerChanged. The presenter handles the
        // click before closeDrawer is called with GravityCompat.START.
        menuBadgeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onBannerClicked(
                        activity,
                        (Integer) v.getTag());
                drawerLayout.closeDrawer(GravityCompat.START);
            }
        });
    }

    //endregion Constructor


    //region NavDrawerMenu

    @Override
    public void addMenuItems() {
        super.addMenuItems();

        // Item id 1000 is the one onMenuItemSelected uses to launch the pro version.
        addMenuItem(navigationView.getMenu(),
                100,
                1000,
                100,
                new BuyProIcon());
    }

    @Override
    public boolean onMenuItemSelected(int id) {
        // Id 2000 is checked before the superclass, so this class always handles it, even if the
        // base class knows the same id.
        if (id == 2000) {
            activity.startActivity(
                    new Intent(activity, AdsSettingsActivity.class));

            AnalyticsTracker.getInstance(activity)
                    .logEvent(
                            "activity",
                            "settings",
                            "nav_drawer");
            return true;
        }

        // Base handling runs before the 1000 check, so a base class that claims id 1000 takes it
        // first.
        if (super.onMenuItemSelected(id)) return true;

        //region Base functions

        if (id == 1000) {
            new ProVersionLauncher().launch(activity, "ndBuyProMItem", "ndBuyProMItem");

            AnalyticsTracker.getInstance(activity)
                    .logEvent(
                            "web_page",
                            "buy_pro",
                            "nav_drawer");

            return true;
        }

        //endregion Base functions

        return false;
    }

    //endregion NavDrawerMenu


    //region Interface

    public void show(FragmentManager childFragmentManager, String tag) {
        presenter.show(childFragmentManager, tag);
    }

    //endregion Interface


    //region Drawer listener stuff

    protected BannerPresenter.Listener bannerListener =
            new BannerPresenter.Listener() {
                @Override
                public void onBannerChanged(Banner banner, int index) {
                    // A null banner clears and hides the badge. The tag is reset to 0 so the
                    // Integer casts in the click and onDrawerOpened handlers still get a number.
                    if (banner != null) {
                        menuIcon.setImageResource(banner.getId());
                        menuTitle.setText(banner.getText());
                        menuBadgeView.setTag(index);
                        menuBadgeView.setVisibility(View.VISIBLE);
                    }
                    else {
                        menuIcon.setImageDrawable(null);
                        menuTitle.setText(null);
                        menuBadgeView.setTag(0);
                        menuBadgeView.setVisibility(View.GONE);
                    }
                }
            };

    /**
     * Only onDrawerOpened(View) does anything: it reports the current banner index as seen. The other three
     * callbacks are empty.
     */
    protected DrawerLayout.DrawerListener drawerListener =
            new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerStateChanged(int i) {

                }

                @Override
                public void onDrawerSlide(View view, float v) {

                }

                @Override
                public void onDrawerClosed(View view) {

                }

                @Override
                public void onDrawerOpened(View view) {
                    presenter.onBannerSeen((Integer) menuBadgeView.getTag());
                }
            };

    //endregion Drawer listener stuff
}
