/*
 * Holds fifteen public static int values, drawable1 through drawable15, rising by one from
 * 2131231011 to 2131231025.
 */
package app.ads;

public abstract class DrawableIds {

    /**
     * The fields are not final, so any code can reassign them at runtime.
     */
    public static int drawable1 = 2131231011;
    public static int drawable2 = 2131231012;
    public static int drawable3 = 2131231013;
    public static int drawable4 = 2131231014;
    public static int drawable5 = 2131231015;
    public static int drawable6 = 2131231016;
    public static int drawable7 = 2131231017;
    public static int drawable8 = 2131231018;
    public static int drawable9 = 2131231019;
    public static int drawable10 = 2131231020;
    public static int drawable11 = 2131231021;
    public static int drawable12 = 2131231022;
    public static int drawable13 = 2131231023;
    public static int drawable14 = 2131231024;
    public static int drawable15 = 2131231025;
}
