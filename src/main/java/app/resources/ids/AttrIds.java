/*
 * Collects attribute ids as int fields in one abstract holder: the first group is literal numbers,
 * and the second group copies values from the app's generated R.attr class when this class is
 * initialised. The literal values stay the same across rebuilds, while each alias follows whatever
 * the generated class holds. All fields are public static and not final, so any code may reassign
 * them. Because none is a compile-time constant, none can appear as a switch case label.
 */
package app.resources.ids;

/**
 * Abstract with only static fields, so it cannot be instantiated directly, and callers read the
 * fields through the class name.
 */
public abstract class AttrIds {
	/**
	 * Each literal in this group also occurs in StyleableIds.styleableAttrsMain; for example attrA
	 * (2130968872) is that array's entry 0 and attrB (2130968988) is its entry 2, so changing a
	 * value here without changing the array leaves the two out of step.
	 */
	public static int attrA = 2130968872;
	/**
	 * Declaration order differs from value order: attrBigA to attrBigD (2130969840 to 2130969843)
	 * are listed here, but their values come after attrZ (2130969838) and match styleableAttrsMain
	 * entries 41 to 44.
	 */
	public static int attrBigA = 2130969840;
	public static int attrBigB = 2130969841;
	public static int attrBigC = 2130969842;
	public static int attrBigD = 2130969843;
	public static int attrB = 2130968988;
	public static int attrC = 2130968990;
	public static int attrD = 2130968991;
	public static int attrE = 2130968992;
	public static int attrF = 2130969171;
	public static int attrG = 2130969173;
	public static int attrH = 2130969174;
	public static int attrI = 2130969175;
	public static int attrJ = 2130969176;
	public static int attrK = 2130969178;
	public static int attrL = 2130969179;
	public static int attrM = 2130969180;
	public static int attrN = 2130969188;
	public static int attrO = 2130969190;
	public static int attrP = 2130969191;
	public static int attrQ = 2130969192;
	public static int attrR = 2130969218;
	public static int attrS = 2130969677;
	public static int attrT = 2130969832;
	public static int attrU = 2130969833;
	public static int attrV = 2130969834;
	public static int attrW = 2130969835;
	public static int attrX = 2130969836;
	public static int attrY = 2130969837;
	public static int attrZ = 2130969838;
	/**
	 * Theme attributes, aliases of the generated ids.
	 */
	public static int accentColor = com.lorvonix.handwrite.R.attr.accentColor;
	public static int accentColorAlt1 = com.lorvonix.handwrite.R.attr.accentColorAlt1;
	public static int accentColorAlt2 = com.lorvonix.handwrite.R.attr.accentColorAlt2;
	public static int accentColorAlt3 = com.lorvonix.handwrite.R.attr.accentColorAlt3;
	public static int colorBackgroundAlt3 = com.lorvonix.handwrite.R.attr.colorBackgroundAlt3;
	public static int dividerColor = com.lorvonix.handwrite.R.attr.dividerColor;
	public static int dividerColorAlt1 = com.lorvonix.handwrite.R.attr.dividerColorAlt1;
	public static int dividerColorAlt2 = com.lorvonix.handwrite.R.attr.dividerColorAlt2;
	public static int dividerColorAlt3 = com.lorvonix.handwrite.R.attr.dividerColorAlt3;
	public static int secondaryAlpha = com.lorvonix.handwrite.R.attr.secondaryAlpha;
	public static int secondaryAlphaAlt1 = com.lorvonix.handwrite.R.attr.secondaryAlphaAlt1;
	public static int secondaryAlphaAlt2 = com.lorvonix.handwrite.R.attr.secondaryAlphaAlt2;
	public static int secondaryAlphaAlt3 = com.lorvonix.handwrite.R.attr.secondaryAlphaAlt3;
	public static int tertiaryAlpha = com.lorvonix.handwrite.R.attr.tertiaryAlpha;
	public static int tertiaryAlphaAlt1 = com.lorvonix.handwrite.R.attr.tertiaryAlphaAlt1;
	public static int tertiaryAlphaAlt2 = com.lorvonix.handwrite.R.attr.tertiaryAlphaAlt2;
	public static int tertiaryAlphaAlt3 = com.lorvonix.handwrite.R.attr.tertiaryAlphaAlt3;
	public static int textColorHintAlt1 = com.lorvonix.handwrite.R.attr.textColorHintAlt1;
	public static int textColorHintAlt2 = com.lorvonix.handwrite.R.attr.textColorHintAlt2;
	public static int textColorHintAlt3 = com.lorvonix.handwrite.R.attr.textColorHintAlt3;
	public static int textColorPrimaryAlt1 = com.lorvonix.handwrite.R.attr.textColorPrimaryAlt1;
	public static int textColorPrimaryAlt2 = com.lorvonix.handwrite.R.attr.textColorPrimaryAlt2;
	public static int textColorPrimaryAlt3 = com.lorvonix.handwrite.R.attr.textColorPrimaryAlt3;
	public static int textColorSecondaryAlt1 = com.lorvonix.handwrite.R.attr.textColorSecondaryAlt1;
	public static int textColorSecondaryAlt2 = com.lorvonix.handwrite.R.attr.textColorSecondaryAlt2;
	public static int textColorSecondaryAlt3 = com.lorvonix.handwrite.R.attr.textColorSecondaryAlt3;
	public static int themeFlag = com.lorvonix.handwrite.R.attr.themeFlag;

}
