/*
 * Refers to R by its full name, as this file imports nothing.
 */
package resources;

/**
 * Integer resources of the theme picker, aliases of the generated ids.
 */
public abstract class IntegerIds {
    public static int revealAnimationDuration = com.lorvonix.handwrite.R.integer.revealAnimationDuration;
}
