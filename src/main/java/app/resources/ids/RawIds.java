/*
 * Holds eleven literal raw ids in non-final static fields; rawB to rawC skips two values, and rawC
 * to rawK run consecutively.
 */
package app.resources.ids;

public abstract class RawIds {
	public static int rawA = 2131820544;
	public static int rawB = 2131820545;
	public static int rawC = 2131820548;
	public static int rawD = 2131820549;
	public static int rawE = 2131820550;
	public static int rawF = 2131820551;
	public static int rawG = 2131820552;
	public static int rawH = 2131820553;
	public static int rawI = 2131820554;
	public static int rawJ = 2131820555;
	public static int rawK = 2131820556;
}
