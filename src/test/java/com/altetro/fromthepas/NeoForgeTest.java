/*
 * Runs the shared tests on NeoForge. The launcher starts in neoforge mode before any test, and the
 * hooks post BreakBlockEvent and LivingDeathEvent to NeoForge.EVENT_BUS, each with null as its
 * last argument.
 */
package com.altetro.fromthepas;

import host.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.level.block.*;

class NeoForgeTest extends LoaderTest {
	static {
		Launcher.start("neoforge");
	}

	@Override
	void breakBlock(Level level, BlockState state) {
		NeoForge.EVENT_BUS.post(new BreakBlockEvent(level, POS, state, null));
	}

	@Override
	void die(LivingEntity entity) {
		NeoForge.EVENT_BUS.post(new LivingDeathEvent(entity, null));
	}
}
