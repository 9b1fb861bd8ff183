/*
 * Holds three literal mipmap ids in non-final static fields.
 */
package app.resources.ids;

public abstract class MipmapIds {
	public static int mipmapA = 2131361794;
	public static int mipmapB = 2131361797;
	public static int mipmapC = 2131361798;
}
