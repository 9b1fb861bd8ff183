/*
 * Holds one literal id and one alias of the generated R.string class.
 */
package app.resources.ids;

public abstract class TextIds {
    public static int textA = 2131952241;
    public static int badgeLabel = com.lorvonix.handwrite.R.string.badge_label;

}
