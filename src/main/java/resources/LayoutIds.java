package resources;

/**
 * Holds a resource id in a field that can be reassigned.
 */
public abstract class LayoutIds {
    /**
     * Public and non-final, so any code can replace the id; readers see the latest value.
     */
    public static int layoutResId = 2130968925;
}
