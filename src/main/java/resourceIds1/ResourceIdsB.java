/*
 * Holds one mutable static resource id, read and written through the class name.
 */
package resourceIds1;

public abstract class ResourceIdsB {
	public static int resourceId = 2130969598;
}
