// Minecraft stand-in.
package net.minecraft.resources;
public record Identifier(String namespace, String path) {
	public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
	public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }
	/**
	 * An id without ':' throws here, whereas Minecraft uses the minecraft namespace.
	 */
	public static Identifier tryParse(String id) { return new Identifier(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)); }
	public String toString() { return namespace + ":" + path; }
}
