package resources;

/**
 * Holds a resource id in a field that can be reassigned.
 */
public abstract class StringIds {
    /**
     * Public and non-final, so any code can replace the id; readers see the latest value.
     */
    public static int stringResId = 2131953093;
    /**
     * Title of the share chooser.
     */
    public static int share_title = com.lorvonix.handwrite.R.string.share_title;
}
