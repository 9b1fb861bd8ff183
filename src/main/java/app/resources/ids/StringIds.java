/*
 * Holds string ids in public static, non-final int fields: a large lettered set as literal
 * numbers, then preview and theme picker groups copied from the generated R.string class at class
 * initialisation. A caller resolves any of them to text with Context.getString or
 * Resources.getString, which throw Resources.NotFoundException when the id has no matching string.
 * Every field can be reassigned, so a value read here reflects the last write, not necessarily the
 * initial one.
 */
package app.resources.ids;

public abstract class StringIds {
    /**
     * The stringBig fields run from 2131886273 to 2131886530 with gaps, all above every plain
     * stringA to stringZ value and all below every 0-suffixed value.
     */
    public static int stringBigA = 2131886273;
    public static int stringBigB = 2131886274;
    public static int stringBigC = 2131886275;
    public static int stringBigD = 2131886276;
    public static int stringBigE = 2131886392;
    public static int stringBigF = 2131886393;
    public static int stringBigG = 2131886462;
    public static int stringBigH = 2131886463;
    public static int stringBigI = 2131886464;
    public static int stringBigJ = 2131886465;
    public static int stringBigK = 2131886467;
    public static int stringBigL = 2131886468;
    public static int stringBigM = 2131886470;
    public static int stringBigN = 2131886484;
    public static int stringBigO = 2131886485;
    public static int stringBigP = 2131886487;
    public static int stringBigQ = 2131886488;
    public static int stringBigR = 2131886492;
    public static int stringBigS = 2131886493;
    public static int stringBigT = 2131886494;
    public static int stringBigU = 2131886519;
    public static int stringBigV = 2131886520;
    public static int stringBigW = 2131886521;
    public static int stringBigX = 2131886522;
    public static int stringBigY = 2131886529;
    public static int stringBigZ = 2131886530;
    /**
     * Plain and 0-suffixed fields are declared in alternating pairs, but their values live in
     * separate ranges: stringA to stringZ go from 2131886118 to 2131886271, just under stringBigA
     * (2131886273), while stringA0 to stringV0 go from 2131886531 upward, just over stringBigZ
     * (2131886530).
     */
    public static int stringA = 2131886118;
    public static int stringA0 = 2131886531;
    public static int stringB = 2131886119;
    public static int stringB0 = 2131886532;
    public static int stringC = 2131886120;
    public static int stringC0 = 2131886533;
    public static int stringD = 2131886121;
    public static int stringD0 = 2131886542;
    public static int stringE = 2131886122;
    public static int stringE0 = 2131886543;
    public static int stringF = 2131886133;
    public static int stringF0 = 2131886544;
    public static int stringG = 2131886138;
    public static int stringG0 = 2131886545;
    public static int stringH = 2131886140;
    public static int stringH0 = 2131886546;
    public static int stringI = 2131886196;
    public static int stringI0 = 2131886547;
    public static int stringJ = 2131886197;
    public static int stringJ0 = 2131886548;
    public static int stringK = 2131886199;
    public static int stringK0 = 2131886549;
    public static int stringL = 2131886200;
    public static int stringL0 = 2131886550;
    public static int stringM = 2131886202;
    public static int stringM0 = 2131886551;
    public static int stringN = 2131886203;
    public static int stringN0 = 2131886552;
    public static int stringO = 2131886204;
    public static int stringO0 = 2131886553;
    public static int stringP = 2131886205;
    public static int stringP0 = 2131886554;
    public static int stringQ = 2131886206;
    public static int stringQ0 = 2131886555;
    public static int stringR = 2131886211;
    public static int stringR0 = 2131886556;
    public static int stringS = 2131886225;
    public static int stringS0 = 2131886557;
    public static int stringT = 2131886226;
    public static int stringT0 = 2131886558;
    public static int stringU = 2131886228;
    public static int stringU0 = 2131886563;
    public static int stringV = 2131886231;
    public static int stringV0 = 2131886568;
    /**
     * From stringW on there is no 0-suffixed partner, since the suffixed run stops at stringV0.
     */
    public static int stringW = 2131886232;
    public static int stringX = 2131886252;
    public static int stringY = 2131886253;
    public static int stringZ = 2131886271;

    /**
     * These five preview entries, like the theme picker group below, take their values from the
     * generated class when StringIds is initialised, so unlike the literals above they follow each
     * rebuild.
     */
    public static int preview_title = com.lorvonix.handwrite.R.string.preview_title;
    public static int preview_tab = com.lorvonix.handwrite.R.string.preview_tab;
    public static int preview_heading = com.lorvonix.handwrite.R.string.preview_heading;
    public static int preview_primary_text = com.lorvonix.handwrite.R.string.preview_primary_text;
    public static int preview_secondary_text = com.lorvonix.handwrite.R.string.preview_secondary_text;
    /**
     * Theme picker strings, aliases of the generated ids.
     */
    public static int colorsTab = com.lorvonix.handwrite.R.string.colorsTab;
    public static int appearanceTab = com.lorvonix.handwrite.R.string.appearanceTab;
    public static int themePreferenceTitle = com.lorvonix.handwrite.R.string.themePreferenceTitle;
    public static int themeDialogTitle = com.lorvonix.handwrite.R.string.themeDialogTitle;
    public static int themeDialogMessage = com.lorvonix.handwrite.R.string.themeDialogMessage;
    public static int themeDialogPositiveButton = com.lorvonix.handwrite.R.string.themeDialogPositiveButton;
    public static int themeDialogNegativeButton = com.lorvonix.handwrite.R.string.themeDialogNegativeButton;
}
