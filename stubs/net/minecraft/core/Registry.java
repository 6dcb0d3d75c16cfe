// Minecraft stand-in.
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.*;
public class Registry<T> {
	private final Map<Identifier, T> entries = new LinkedHashMap<>();
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		// A repeated key just replaces the entry here; Minecraft refuses duplicate registration.
		registry.entries.put(key.identifier(), value);
		return value;
	}
	public T getValue(ResourceKey<T> key) { return entries.get(key.identifier()); }
	public Identifier getKey(T value) {
		return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
	}
	public Set<Identifier> keySet() { return entries.keySet(); }
}
