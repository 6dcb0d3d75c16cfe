// Minecraft stand-in.
package net.minecraft.world.item;
import net.minecraft.world.entity.*;
public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	public SpawnEggItem(Properties properties) { super(properties); type = properties.spawnEgg; }
	/**
	 * Ignores the stack here, unlike Minecraft, which reads its data.
	 */
	public EntityType<?> getType(ItemStack stack) { return type; }
}
