/*
 * Holds drawable ids in non-final static fields: twenty literal values in ascending order and one
 * alias of the generated R.drawable class.
 */
package app.resources.ids;

public abstract class DrawableIds {
	public static int drawableA = 2131230880;
	public static int drawableB = 2131230895;
	public static int drawableC = 2131230896;
	public static int drawableD = 2131230898;
	public static int drawableE = 2131230899;
	public static int drawableF = 2131230901;
	public static int drawableG = 2131230902;
	public static int drawableH = 2131230903;
	public static int drawableI = 2131230906;
	public static int drawableJ = 2131230924;
	public static int drawableK = 2131230925;
	public static int drawableL = 2131230929;
	public static int drawableM = 2131230930;
	public static int drawableN = 2131230931;
	public static int drawableO = 2131230933;
	public static int drawableP = 2131230935;
	public static int drawableQ = 2131230936;
	public static int drawableR = 2131230937;
	public static int drawableS = 2131231028;
	public static int drawableT = 2131231029;
	/**
	 * The only field tied to the generated class; it takes that class's value when DrawableIds is
	 * initialised.
	 */
	public static int badgeIcon = com.lorvonix.handwrite.R.drawable.badge_icon;

}
