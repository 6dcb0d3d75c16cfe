// Minecraft stand-in.
package net.minecraft.resources;
import java.util.*;
import net.minecraft.core.*;
public class ResourceKey<T> {
	private static final Map<List<Identifier>, ResourceKey<?>> VALUES = new HashMap<>();
	private final Identifier identifier;
	private ResourceKey(Identifier identifier) { this.identifier = identifier; }
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
		return (ResourceKey<T>) VALUES.computeIfAbsent(Arrays.asList(registry == null ? null : registry.identifier, id), k -> new ResourceKey<>(id));
	}
	/**
	 * Uses a null parent, whereas Minecraft uses the root registry name.
	 */
	public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) { return create(null, id); }
	public Identifier identifier() { return identifier; }
}
