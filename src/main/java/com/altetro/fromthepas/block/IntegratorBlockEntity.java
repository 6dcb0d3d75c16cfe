/*
 * Runs a timed machine with three input slots and one output slot. serverTick advances a progress
 * counter while slots 0 and 1 are occupied. At the end of each cycle it either spawns a creature
 * through revive, when a matching item pair sits in slots 0-2, or replaces the output with a
 * random yield. The counter and all slots are persisted by saveAdditional and loadAdditional, and
 * the counter reaches the menu through a one-value ContainerData. Every side exposes all four
 * slots to automation, and insertion is refused only at the output.
 */
package com.altetro.fromthepas.block;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.inventory.IntegratorMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * While slots 0 and 1 are filled, counts up a cycle. At the end of each cycle
 * it either revives a creature from matching items in slots 0-2, or puts bone
 * fragments or bone meal into the output slot.
 */
public class IntegratorBlockEntity extends BlockEntity implements WorldlyContainer, MenuProvider {
	public static final int SLOTS = 4;
	/** Slot 3 holds the output. */
	public static final int OUTPUT = 3;
	/** Ticks per cycle (15 s at 20 TPS). */
	public static final int CYCLE = 300;
	/** Chance a cycle without a revival yields bone fragments rather than bone meal. */
	public static final float FRAGMENTS_CHANCE = 0.7F;
	/** Vertical impulse on a revived creature. */
	public static final double REVIVE_LIFT = 0.2;

	private static final int[] ALL_SLOTS = {0, 1, 2, 3};
	private static final String LOADING_KEY = "Loading";

	private final NonNullList<ItemStack> items = NonNullList.withSize(SLOTS, ItemStack.EMPTY);
	/**
	 * Ticks elapsed in the current cycle, 0 to CYCLE - 1 after each tick; it keeps its value when
	 * an input is removed, so progress resumes instead of restarting.
	 */
	private int loading;

	private final ContainerData data = new ContainerData() {
		@Override public int get(int index) { return loading; }
		@Override public void set(int index, int value) { loading = value; }
		@Override public int getCount() { return 1; }
	};

	public IntegratorBlockEntity(BlockPos pos, BlockState state) {
		super(BlastFromThePast.INTEGRATOR_ENTITY.get(), pos, state);
	}

	void serverTick() {
		// The pattern variable shadows the level field with its server type; on a client level, or
		// with slot 0 or 1 empty, the tick does nothing.
		if (items.get(0).isEmpty() || items.get(1).isEmpty() || !(level instanceof ServerLevel level)) {
			return;
		}
		loading++;
		// Example: at loading 299 the increment gives 300, the counter resets to 0 and one outcome
		// is chosen; the ravager pair is tested first, so it wins when both pairs are present.
		if (loading >= CYCLE) {
			loading = 0;
			if (holds(BlastFromThePast.RAVAGER_RIBS.get())
					&& holds(BlastFromThePast.HORN_FOSSIL.get())) {
				revive(level, BlastFromThePast.BONE_HEAD_TAMED.get());
			} else if (holds(BlastFromThePast.TURTLE_SHELL_FOSSIL.get())
					&& holds(BlastFromThePast.DRAGON_FOSSIL.get())) {
				revive(level, BlastFromThePast.SNAVEL.get());
			} else {
				// nextFloat lies in [0, 1): a roll of 0.42 yields fragments, while 0.85 yields
				// bone meal.
				Item yield = level.getRandom().nextFloat() < FRAGMENTS_CHANCE
						? BlastFromThePast.BONE_FRAGMENTS.get()
						: Items.BONE_MEAL;
				// A fresh single-item stack is set, so whatever the output held is replaced rather
				// than added to.
				items.set(OUTPUT, new ItemStack(yield));
			}
		}
		setChanged();
	}

	/**
	 * Searches slots 0-2 only; since a stack holds one item, each item of a pair needs its own
	 * slot.
	 */
	private boolean holds(Item item) {
		for (int slot = 0; slot < SLOTS - 1; slot++) {
			if (items.get(slot).is(item)) {
				return true;
			}
		}
		return false;
	}

	private void revive(ServerLevel level, EntityType<? extends Mob> type) {
		Mob mob = type.spawn(level, this.worldPosition.above(2),
				EntitySpawnReason.MOB_SUMMONED);
		// spawn may return null; the inputs below are cleared either way.
		if (mob != null) {
			mob.setDeltaMovement(0.0, REVIVE_LIFT, 0.0);
		}
		for (int slot = 0; slot < SLOTS - 1; slot++) {
			items.set(slot, ItemStack.EMPTY);
		}
	}

	@Override
	protected void saveAdditional(ValueOutput output) {
		super.saveAdditional(output);
		ContainerHelper.saveAllItems(output, items);
		output.putInt(LOADING_KEY, loading);
	}

	@Override
	protected void loadAdditional(ValueInput input) {
		super.loadAdditional(input);
		// Clearing first leaves slots that are absent from the saved data empty instead of keeping
		// old stacks; a missing counter key loads as 0.
		items.clear();
		ContainerHelper.loadAllItems(input, items);
		this.loading = input.getIntOr(LOADING_KEY, 0);
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("block.from_the_pas.integrator");
	}

	@Override
	public AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return new IntegratorMenu(id, inventory, this, this.data);
	}

	@Override
	public int getContainerSize() {
		return SLOTS;
	}

	@Override
	public boolean isEmpty() {
		return items.stream().allMatch(ItemStack::isEmpty);
	}

	@Override
	public ItemStack getItem(int slot) {
		return items.get(slot);
	}

	@Override
	public ItemStack removeItem(int slot, int amount) {
		ItemStack removed = ContainerHelper.removeItem(items, slot, amount);
		if (!removed.isEmpty()) {
			this.setChanged();
		}
		return removed;
	}

	@Override
	public ItemStack removeItemNoUpdate(int slot) {
		return ContainerHelper.takeItem(items, slot);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		items.set(slot, stack);
		// The clamp runs after storing, and since the list holds this same stack object, the
		// stored stack is trimmed too.
		if (stack.getCount() > this.getMaxStackSize()) {
			stack.setCount(this.getMaxStackSize());
		}
		this.setChanged();
	}

	@Override
	public boolean stillValid(Player player) {
		return Container.stillValidBlockEntity(this, player);
	}

	@Override
	public void clearContent() {
		items.clear();
		this.setChanged();
	}

	@Override
	public boolean canPlaceItem(int slot, ItemStack stack) {
		return slot != OUTPUT;
	}

	@Override
	public int[] getSlotsForFace(Direction side) {
		return ALL_SLOTS;
	}

	@Override
	public boolean canPlaceItemThroughFace(int slot, ItemStack stack, Direction side) {
		return this.canPlaceItem(slot, stack);
	}

	@Override
	public boolean canTakeItemThroughFace(int slot, ItemStack stack, Direction side) {
		// Any slot, inputs included, can be extracted from any side.
		return true;
	}
}
