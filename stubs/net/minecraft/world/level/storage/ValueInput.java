// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public class ValueInput {
	final Map<String, Object> values = new HashMap<>();
	public int getIntOr(String key, int defaultValue) { return (int) values.getOrDefault(key, defaultValue); }
	public Optional<Object> read(String key) { return Optional.ofNullable(values.get(key)); }
}
