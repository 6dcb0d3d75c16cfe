// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Item implements ItemLike {
	public Item(Properties properties) {}
	public Item asItem() { return this; }
	public static class Properties {
		EntityType<?> spawnEgg;
		public Properties setId(ResourceKey<Item> key) { return this; }
		/**
		 * Ignored here, unlike Minecraft, which sets the stack size limit.
		 */
		public Properties stacksTo(int maxStackSize) { return this; }
		public Properties useBlockDescriptionPrefix() { return this; }
		public Properties spawnEgg(EntityType<?> type) { spawnEgg = type; return this; }
	}
}
