// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public class MemoryValues implements ValueInput, ValueOutput {
	private final Map<String, Object> values = new HashMap<>();
	public void putInt(String key, int value) { values.put(key, value); }
	public void store(String key, Object value) { values.put(key, value); }
	public int getIntOr(String key, int defaultValue) { return (int) values.getOrDefault(key, defaultValue); }
	public Optional<Object> read(String key) { return Optional.ofNullable(values.get(key)); }
}
