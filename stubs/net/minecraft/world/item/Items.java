// Minecraft stand-in.
package net.minecraft.world.item;
public class Items {
	public static final Item IRON_NUGGET = item();
	public static final Item GOLD_NUGGET = item();
	public static final Item COAL = item();
	public static final Item IRON_ORE = item();
	public static final Item GOLD_ORE = item();
	public static final Item BONE_MEAL = item();
	/**
	 * Items are unregistered here, unlike Minecraft's.
	 */
	private static Item item() { return new Item(new Item.Properties()); }
}
