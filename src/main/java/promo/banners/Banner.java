/*
 * Immutable pair of a drawable resource id and a text; BannerPresenter's dialog shows them as icon
 * and message.
 */
package promo.banners;

/**
 * A promotion for the drawer header's badge: an icon and a text.
 */
public class Banner {

    private final int id;
    private final CharSequence text;

    public Banner(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }

    /** The icon's drawable resource. */
    public int getId() {
        return id;
    }

    public CharSequence getText() {
        return text;
    }
}
