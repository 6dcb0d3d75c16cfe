// Minecraft stand-in.
package net.minecraft.world.entity.player;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;
public class Player extends LivingEntity {
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory();
	public Player(Level level) { super(null, level); }
	/**
	 * Always uses id 1 here, unlike Minecraft's server player, which advances the id.
	 */
	public OptionalInt openMenu(MenuProvider provider) { containerMenu = provider.createMenu(1, inventory, this); return OptionalInt.of(1); }
}
