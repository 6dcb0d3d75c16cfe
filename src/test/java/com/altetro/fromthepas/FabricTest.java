/*
 * Runs the shared tests on Fabric. The launcher starts in fabric mode before any test, and the
 * hooks invoke Fabric's after-break and after-death events with null for the player, the block
 * entity and the source.
 */
package com.altetro.fromthepas;

import host.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;

class FabricTest extends LoaderTest {
	static {
		Launcher.start("fabric");
	}

	@Override
	void breakBlock(Level level, BlockState state) {
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(level, null, POS, state, null);
	}

	@Override
	void die(LivingEntity entity) {
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, null);
	}
}
