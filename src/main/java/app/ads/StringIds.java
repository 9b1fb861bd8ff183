/*
 * Holds forty-five public static int values in one unbroken run from 2131886405 to 2131886449:
 * twenty-six fields textA to textZ, then nineteen fields textUpperA to textUpperS.
 */
package app.ads;

/**
 * Abstract, so it cannot be instantiated directly; every member is static.
 */
public abstract class StringIds {

    /**
     * The fields are not final, so they can be reassigned at runtime. textA starts the run and
     * each later field is one higher, ending with textZ at 2131886430.
     */
    public static int textA = 2131886405;
    public static int textB = 2131886406;
    public static int textC = 2131886407;
    public static int textD = 2131886408;
    public static int textE = 2131886409;
    public static int textF = 2131886410;
    public static int textG = 2131886411;
    public static int textH = 2131886412;
    public static int textI = 2131886413;
    public static int textJ = 2131886414;
    public static int textK = 2131886415;
    public static int textL = 2131886416;
    public static int textM = 2131886417;
    public static int textN = 2131886418;
    public static int textO = 2131886419;
    public static int textP = 2131886420;
    public static int textQ = 2131886421;
    public static int textR = 2131886422;
    public static int textS = 2131886423;
    public static int textT = 2131886424;
    public static int textU = 2131886425;
    public static int textV = 2131886426;
    public static int textW = 2131886427;
    public static int textX = 2131886428;
    public static int textY = 2131886429;
    public static int textZ = 2131886430;

    /**
     * The upper-case series continues from textZ, so textUpperA is 2131886431 and textUpperS is
     * 2131886449; it stops at S.
     */
    public static int textUpperA = 2131886431;
    public static int textUpperB = 2131886432;
    public static int textUpperC = 2131886433;
    public static int textUpperD = 2131886434;
    public static int textUpperE = 2131886435;
    public static int textUpperF = 2131886436;
    public static int textUpperG = 2131886437;
    public static int textUpperH = 2131886438;
    public static int textUpperI = 2131886439;
    public static int textUpperJ = 2131886440;
    public static int textUpperK = 2131886441;
    public static int textUpperL = 2131886442;
    public static int textUpperM = 2131886443;
    public static int textUpperN = 2131886444;
    public static int textUpperO = 2131886445;
    public static int textUpperP = 2131886446;
    public static int textUpperQ = 2131886447;
    public static int textUpperR = 2131886448;
    public static int textUpperS = 2131886449;

}
