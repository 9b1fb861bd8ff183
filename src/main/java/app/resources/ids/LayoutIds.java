/*
 * Holds two consecutive literal layout ids in non-final static fields.
 */
package app.resources.ids;

public abstract class LayoutIds {
    public static int layoutA = 2130903040;
    public static int layoutB = 2130903041;

}
