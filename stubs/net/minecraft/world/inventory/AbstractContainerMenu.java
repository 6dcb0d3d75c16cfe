// Minecraft stand-in.
package net.minecraft.world.inventory;
import java.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();
	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {}
	protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
	protected void addStandardInventorySlots(Container inventory, int left, int top) {
		for (int i = 9; i < 45; i++) addSlot(new Slot(inventory, i % 36, left + i % 9 * 18, top + (i < 36 ? i / 9 - 1 : 3) * 18 + (i < 36 ? 0 : 4)));
	}
	protected void addDataSlots(ContainerData data) {}
	/**
	 * Only moves a whole stack into an empty slot here; Minecraft first merges into matching
	 * stacks and honours stack limits.
	 */
	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		for (int i = 0; i < end - start; i++) {
			Slot slot = slots.get(reverse ? end - 1 - i : start + i);
			if (!slot.hasItem() && slot.mayPlace(stack)) {
				slot.set(stack.split(stack.getCount()));
				return true;
			}
		}
		return false;
	}
	public abstract ItemStack quickMoveStack(Player player, int index);
	public abstract boolean stillValid(Player player);
}
