// Minecraft stand-in.
package net.minecraft.world.level.storage;
public class ValueOutput extends ValueInput {
	public void putInt(String key, int value) { values.put(key, value); }
	public void store(String key, Object value) { values.put(key, value); }
}
