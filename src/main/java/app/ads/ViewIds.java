/*
 * Exposes six R.id values as non-final static ints: three numbered view ids and the menu badge,
 * icon and title ids.
 */
package app.ads;

public abstract class ViewIds {

    public static int viewId1 = R.id.adManagerNativeAdView;
    public static int viewId2 = R.id.adManagerAdView;
    public static int viewId3 = R.id.adManagerInterstitial;

    public static int menuBadge = R.id.menuBadge;
    public static int menuIcon = R.id.menuIcon;
    public static int menuTitle = R.id.menuTitle;

}
