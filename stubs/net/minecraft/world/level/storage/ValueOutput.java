// Minecraft stand-in.
package net.minecraft.world.level.storage;
public interface ValueOutput {
	void putInt(String key, int value);
	void store(String key, Object value);
}
