/*
 * Holds index constants and int arrays as public static, non-final fields, so any code can read or
 * reassign them, and the arrays are shared objects whose contents can be changed in place.
 */
package app.resources;

public abstract class StyleableIds {

    /**
     * Several indices share a value (INDEX_K and INDEX_Q are both 2, INDEX_L and INDEX_R both 3),
     * so an index only has meaning together with the array it is used on. INDEX_A (12) and INDEX_B
     * (13) fit only ATTRS_P, which has 14 entries.
     */
    public static int INDEX_A = 12;
    public static int INDEX_B = 13;
    public static int INDEX_J = 1;
    public static int INDEX_K = 2;
    public static int INDEX_L = 3;
    public static int INDEX_M = 4;
    public static int INDEX_N = 5;
    public static int INDEX_O = 6;
    public static int INDEX_Q = 2;
    public static int INDEX_R = 3;
    public static int INDEX_S = 4;
    public static int INDEX_T = 5;
    public static int INDEX_U = 6;
    public static int INDEX_V = 7;
    public static int INDEX_W = 8;
    public static int INDEX_X = 9;
    public static int INDEX_Y = 10;
    public static int INDEX_Z = 11;

    /**
     * Each array lists its values in ascending order, and an entry's position is what the index
     * constants refer to, so inserting a value shifts every later position.
     */
    public static int[] ATTRS_A = {
            16843173,
            16843551,
            16844359,
            2130968632,
            2130969254,
    };

    public static int[] ATTRS_B = {
            2130969253,
            2130969719,
    };

    public static int[] ATTRS_C = {
            16842931,
            2130969265,
            2130969266,
            2130969267,
            2130969319,
            2130969330,
            2130969331,
    };

    public static int[] ATTRS_D = {
            2130969129,
            2130969130,
            2130969131,
            2130969132,
            2130969133,
            2130969134,
            2130969135,
    };

    /**
     * FALLBACK_INDEX is 0, the first position of any array here.
     */
    public static int FALLBACK_INDEX = 0;

    public static int[] ATTRS_E = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130969127,
            2130969136,
            2130969137,
            2130969138,
            2130969964,
    };

    public static int[] ATTRS_F = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
    };

    public static int[] ATTRS_G = {
            16843173,
            16844052,
    };

    public static int[] ATTRS_H = {
            2130968627,
            2130968896,
            2130968897,
            2130969517,
            2130969609,
            2130969610,
            2130969968,
    };

    public static int[] ATTRS_P = {
            16842996,
            16842997,
            16842998,
            16842999,
            16843000,
            16843001,
            16843002,
            2130969270,
            2130969271,
            2130969272,
            2130969329,
            2130969334,
            2130969335,
            2130969336,
    };
}
