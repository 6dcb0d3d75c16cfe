// Minecraft stand-in.
package net.minecraft.world.level.storage;
import java.util.*;
public interface ValueInput {
	int getIntOr(String key, int defaultValue);
	Optional<Object> read(String key);
}
