/*
 * Holds one mutable static resource id, read and written through the class name.
 */
package resourceIds0;

public abstract class ResourceIdsA {
	public static int resourceId = 2131296436;
}
