/*
 * Holds attribute id arrays and the int positions used to read from them, all as public static,
 * non-final fields. The literal arrays list ids in ascending order, and the separate index fields
 * name slots within such arrays, so inserting or removing an array entry shifts the meaning of
 * every index past it. The final group aliases the generated R.styleable class: themePreference is
 * the id array for obtainStyledAttributes, and each themePreference index field selects one
 * attribute's slot in the returned TypedArray.
 */
package app.resources.ids;

public abstract class StyleableIds {
    /**
     * Index values repeat across groups: valueC, valueG, valueK, flagC and flagS are all 0, so an
     * index carries no record of which array it belongs to, and the caller must pair it with the
     * right one.
     */
    public static int valueC = 0;
    public static int valueD = 1;
    public static int valueE = 2;
    public static int valueG = 0;
    public static int valueH = 1;
    public static int valueI = 2;
    public static int valueK = 0;
    public static int valueL = 1;
    public static int valueM = 2;
    public static int valueN = 3;
    public static int valueO = 4;
    public static int valueP = 5;
    public static int valueQ = 6;
    public static int valueR = 7;
    public static int valueT = 4;
    public static int valueU = 5;
    public static int valueV = 7;
    public static int valueW = 9;
    public static int valueX = 10;
    public static int valueY = 11;
    public static int valueZ = 12;
    /**
     * flagBigA is the largest index here at 13, so it is only in range for an array of at least 14
     * entries; of the arrays below, only styleableAttrsMain (47), styleableAttrsS (17) and
     * styleableAttrsBigR (15) are that long.
     */
    public static int flagBigA = 13;
    public static int flagC = 0;
    public static int flagD = 1;
    public static int flagE = 2;
    public static int flagF = 3;
    public static int flagG = 4;
    public static int flagH = 5;
    public static int flagI = 6;
    public static int flagJ = 7;
    public static int flagL = 1;
    public static int flagM = 2;
    public static int flagN = 3;
    public static int flagO = 7;
    public static int flagP = 8;
    public static int flagQ = 9;
    public static int flagS = 0;
    public static int flagT = 1;
    public static int flagU = 2;
    /**
     * Forty-seven ids in ascending order; every literal in AttrIds appears here, for example attrA
     * at position 0 and attrBigD (2130969843) at position 44, so the two files have to change
     * together.
     */
    public static int styleableAttrsMain[] = new int[]{
            2130968872,
            2130968976,
            2130968988,
            2130968989,
            2130968990,
            2130968991,
            2130968992,
            2130969004,
            2130969171,
            2130969172,
            2130969173,
            2130969174,
            2130969175,
            2130969176,
            2130969177,
            2130969178,
            2130969179,
            2130969180,
            2130969188,
            2130969189,
            2130969190,
            2130969191,
            2130969192,
            2130969218,
            2130969677,
            2130969678,
            2130969679,
            2130969680,
            2130969681,
            2130969827,
            2130969828,
            2130969829,
            2130969830,
            2130969831,
            2130969832,
            2130969833,
            2130969834,
            2130969835,
            2130969836,
            2130969837,
            2130969838,
            2130969840,
            2130969841,
            2130969842,
            2130969843,
            2130969844,
            2130969932};
    public static int styleableAttrsSecondary[] = new int[]{
            2130968944,
            2130968945,
            2130968946};
    public static int styleableAttrsF[] = new int[]{
            2130969502,
            2130969503,
            2130969504};
    public static int styleableAttrsJ[] = new int[]{
            2130969539,
            2130969540,
            2130969541,
            2130969542,
            2130969543,
            2130969544,
            2130969545,
            2130969546};
    public static int styleableAttrsR[] = new int[]{
            2130969867,
            2130969868,
            2130969869,
            2130969870,
            2130969871,
            2130969872,
            2130969873,
            2130969874};
    /**
     * The first two entries are far smaller than the rest, which keeps the whole array in
     * ascending order with them at the front.
     */
    public static int styleableAttrsS[] = new int[]{
            16842994,
            16843062,
            2130968622,
            2130969433,
            2130969612,
            2130969613,
            2130969614,
            2130969615,
            2130969616,
            2130969617,
            2130969618,
            2130969619,
            2130969620,
            2130969621,
            2130969633,
            2130969662,
            2130969966};
    public static int styleableAttrsBigR[] = new int[]{
            2130969887,
            2130969888,
            2130969889,
            2130969890,
            2130969891,
            2130969892,
            2130969893,
            2130969894,
            2130969895,
            2130969896,
            2130969897,
            2130969898,
            2130969899,
            2130969900,
            2130969901};
    public static int styleableAttrsBigS[] = new int[]{
            2130969982,
            2130969983,
            2130969984};
    /**
     * The theme preference's XML attributes, aliases of the generated styleable.
     */
    public static int[] themePreference = com.lorvonix.handwrite.R.styleable.themePreference;
    /**
     * Used with the TypedArray from obtainStyledAttributes(attrs, themePreference): the TypedArray
     * getters take one of these indexes and a default value, and return the default when the XML
     * leaves that attribute out.
     */
    public static int themePreferenceGridColumnCount = com.lorvonix.handwrite.R.styleable.themePreference_gridColumnCount;
    public static int themePreferenceHasPreview = com.lorvonix.handwrite.R.styleable.themePreference_hasPreview;
    public static int themePreferencePreviewClass = com.lorvonix.handwrite.R.styleable.themePreference_previewClass;
    public static int themePreferencePreviewHeaderPosition = com.lorvonix.handwrite.R.styleable.themePreference_previewHeaderPosition;
    public static int themePreferenceThemeUpdateDelay = com.lorvonix.handwrite.R.styleable.themePreference_themeUpdateDelay;
    public static int themePreferenceLightOrDarkAvailability = com.lorvonix.handwrite.R.styleable.themePreference_lightOrDarkAvailability;
    public static int themePreferenceWindowBackgroundAvailability = com.lorvonix.handwrite.R.styleable.themePreference_windowBackgroundAvailability;
    public static int themePreferenceMainViewPrefsAvailability = com.lorvonix.handwrite.R.styleable.themePreference_mainViewPrefsAvailability;
}
