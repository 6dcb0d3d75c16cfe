/*
 * Lays out the integrator menu: one row of container slots, then the player's inventory at (8,
 * 84), then one synced value that loading reads back. The server passes the block entity's
 * container and data. The shorter constructor gives the client an empty container of SLOTS slots
 * and one data value, which Minecraft's menu sync fills. Shift-clicking moves stacks between the
 * two halves.
 */
package com.altetro.fromthepas.inventory;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.block.IntegratorBlockEntity;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** The integrator's inputs and output between the screen's two bars, above the player's inventory. */
public class IntegratorMenu extends AbstractContainerMenu {
	/**
	 * Holds one x per container slot, so it needs an entry for each of the SLOTS slots or the
	 * constructor's loop throws.
	 */
	private static final int[] SLOT_X = {44, 62, 80, 116};
	private static final int SLOT_Y = 35;

	private final Container container;
	private final ContainerData data;

	public IntegratorMenu(int id, Inventory inventory) {
		this(id, inventory, new SimpleContainer(IntegratorBlockEntity.SLOTS), new SimpleContainerData(1));
	}

	public IntegratorMenu(int id, Inventory inventory, Container container, ContainerData data) {
		super(BlastFromThePast.INTEGRATOR_MENU.get(), id);
		this.container = container;
		this.data = data;
		for (int slot = 0; slot < IntegratorBlockEntity.SLOTS; slot++) {
			// Each slot defers placement to the container's canPlaceItem for its own index.
			this.addSlot(new Slot(container, slot, SLOT_X[slot], SLOT_Y) {
				@Override
				public boolean mayPlace(ItemStack stack) {
					return container.canPlaceItem(this.getContainerSlot(), stack);
				}
			});
		}
		this.addStandardInventorySlots(inventory, 8, 84);
		this.addDataSlots(data);
	}

	/** Ticks into the current cycle. */
	public int loading() {
		return this.data.get(0);
	}

	@Override
	public ItemStack quickMoveStack(Player player, int index) {
		Slot slot = this.slots.get(index);
		ItemStack original = slot.getItem().copy();
		// A container stack goes to the player slots, tried from the last one backwards. A player
		// stack goes to container slots 0 up to, but not including, OUTPUT, so shift-clicking
		// never fills the output.
		boolean moved = index < IntegratorBlockEntity.SLOTS
				? this.moveItemStackTo(slot.getItem(), IntegratorBlockEntity.SLOTS, this.slots.size(), true)
				: this.moveItemStackTo(slot.getItem(), 0, IntegratorBlockEntity.OUTPUT, false);
		slot.setChanged();
		return moved ? original : ItemStack.EMPTY;
	}

	@Override
	public boolean stillValid(Player player) {
		return this.container.stillValid(player);
	}
}
