package com.altetro.fromthepas;

import static org.junit.jupiter.api.Assertions.*;

import host.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import org.junit.jupiter.api.*;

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

	@Test
	void featuresGoToOverworldBiomesInTheirSteps() {
		assertEquals("[gravel_with_fossil UNDERGROUND_ORES, gravli UNDERGROUND_STRUCTURES, sandli UNDERGROUND_STRUCTURES]", BiomeModifications.FEATURES.stream()
				.map(added -> added.feature().identifier().path() + " " + added.step()).toList().toString());
		Set<TagKey<Biome>> overworld = Set.of(TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace("is_overworld")));
		assertTrue(BiomeModifications.FEATURES.stream().allMatch(added -> added.selector().test(overworld)));
	}
}
