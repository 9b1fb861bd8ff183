/*
 * Holds five color ids, colorA to colorE, as consecutive literal ints in non-final static fields.
 */
package app.resources.ids;

public abstract class ColorIds {
    public static int colorA = 2131034115;
    public static int colorB = 2131034116;
    public static int colorC = 2131034117;
    public static int colorD = 2131034118;
    public static int colorE = 2131034119;

}
