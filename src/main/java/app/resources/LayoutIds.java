/*
 * Holds one public static int that any code can read or reassign.
 */
package app.resources;

public abstract class LayoutIds {

    public static int resId = 2131165301;
}
