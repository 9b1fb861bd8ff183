/*
 * Holds eighteen menu ids, menuA to menuR, as literal ints in public static, non-final fields.
 */
package app.resources.ids;

public abstract class MenuIds {
	/**
	 * Values rise in declaration order but with gaps, for example menuE to menuF skips one, so
	 * none can be derived from a neighbour.
	 */
	public static int menuA = 2131492893;
	public static int menuB = 2131492894;
	public static int menuC = 2131492895;
	public static int menuD = 2131492896;
	public static int menuE = 2131492897;
	public static int menuF = 2131492899;
	public static int menuG = 2131492900;
	public static int menuH = 2131492901;
	public static int menuI = 2131492902;
	public static int menuJ = 2131492907;
	public static int menuK = 2131492932;
	public static int menuL = 2131492934;
	public static int menuM = 2131492935;
	public static int menuN = 2131492945;
	public static int menuO = 2131492992;
	public static int menuP = 2131493019;
	public static int menuQ = 2131493020;
	public static int menuR = 2131493022;

}
