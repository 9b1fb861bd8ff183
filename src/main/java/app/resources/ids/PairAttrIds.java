/*
 * Holds two consecutive literal attribute ids in non-final static fields.
 */
package app.resources.ids;

public abstract class PairAttrIds {
	public static int pairAttrA = 2130771996;
	public static int pairAttrB = 2130771997;

}
