/*
 * Makes the integrator a block that owns an IntegratorBlockEntity. The world builds one per placed
 * block through newBlockEntity, and the server calls its serverTick every tick. A use without an
 * item on the server hands that same entity to player.openMenu, while the client neither ticks it
 * nor opens anything.
 */
package com.altetro.fromthepas.block;

import com.altetro.fromthepas.BlastFromThePast;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Ticks its {@link IntegratorBlockEntity} on the server and opens its menu when used. */
public class IntegratorBlock extends Block implements EntityBlock {

	public IntegratorBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	@Override
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return new IntegratorBlockEntity(pos, state);
	}

	@Override
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
		// Client levels and every other block entity type get no ticker, so the cast in the lambda
		// below only ever sees an integrator entity.
		if (level.isClientSide() || type != BlastFromThePast.INTEGRATOR_ENTITY.get()) {
			return null;
		}
		return (tickLevel, pos, tickState, blockEntity) -> ((IntegratorBlockEntity) blockEntity).serverTick();
	}

	@Override
	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
			BlockHitResult hit) {
		if (!level.isClientSide() && level.getBlockEntity(pos) instanceof IntegratorBlockEntity integrator) {
			player.openMenu(integrator);
		}
		// SUCCESS is returned on both sides, even when no integrator entity is found, so the use
		// is always consumed.
		return InteractionResult.SUCCESS;
	}
}
