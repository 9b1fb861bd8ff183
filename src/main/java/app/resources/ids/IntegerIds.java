/*
 * Holds one literal id, integerA, in a non-final static field.
 */
package app.resources.ids;

public abstract class IntegerIds {
    public static int integerA = 2132082690;

}
