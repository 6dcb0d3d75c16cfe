package com.altetro.fromthepas;

import static com.altetro.fromthepas.BlastFromThePast.*;
import static com.altetro.fromthepas.block.IntegratorBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.fromthepas.block.*;
import com.altetro.fromthepas.client.*;
import com.altetro.fromthepas.entity.*;
import com.altetro.fromthepas.inventory.*;
import host.*;
import java.io.*;
import java.util.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** Fabric's start and events, and what hangs on no loader: the Integrator, the creatures, the data files. */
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

	/** An Integrator placed at POS with slots 0 and 1 filled, ticked through its block's ticker. */
	IntegratorBlockEntity integrator(Item first, Item second, int ticks) {
		level.setBlock(POS, INTEGRATOR.get().defaultBlockState(), 3);
		IntegratorBlockEntity integrator = (IntegratorBlockEntity) level.getBlockEntity(POS);
		integrator.setItem(0, new ItemStack(first));
		integrator.setItem(1, new ItemStack(second));
		tick(ticks);
		return integrator;
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			((IntegratorBlock) INTEGRATOR.get()).getTicker(level, null, INTEGRATOR_ENTITY.get()).tick(level, POS, null, (IntegratorBlockEntity) level.getBlockEntity(POS));
		}
	}

	static String text(String path) throws IOException {
		return new String(FabricTest.class.getResourceAsStream("/" + path).readAllBytes());
	}

	@Test
	void fossilAndDropRules() {
		level.random = () -> 0.99F;
		breakBlock(level, SAND_WITH_FOSSIL.get().defaultBlockState());
		breakBlock(level, INTEGRATOR.get().defaultBlockState());
		breakBlock(new Level(true) {}, GRAVEL_WITH_FOSSIL.get().defaultBlockState());
		die(new Ravager(null, level));
		level.random = () -> REMAINS_CHANCE - 0.01F;
		die(new Guardian(null, level));
		die(new Player(level));
		assertEquals(List.of(TURTLE_SHELL_FOSSIL.get(), TURTLE_SHELL_FOSSIL.get(), GUARDIAN_REMAINS.get()), found());
	}

	@Test
	void integratorRevivesTamedBoneHeadAndOpensItsMenu() {
		IntegratorBlockEntity integrator = integrator(RAVAGER_RIBS.get(), HORN_FOSSIL.get(), CYCLE);
		Mob mob = (Mob) level.getAllEntities().iterator().next();
		assertEquals(List.of(TamedBoneHead.class, POS.above(2), REVIVE_LIFT, true), List.of(mob.getClass(), mob.blockPosition(), mob.getDeltaMovement().y(), integrator.isEmpty()));
		Player player = new Player(level);
		INTEGRATOR.get().defaultBlockState().useWithoutItem(level, player, new BlockHitResult(POS));
		assertSame(integrator, ((IntegratorMenu) player.containerMenu).slots.get(0).container);
	}

	@Test
	void integratorRules() {
		integrator(TURTLE_SHELL_FOSSIL.get(), DRAGON_FOSSIL.get(), CYCLE);
		level.random = () -> FRAGMENTS_CHANCE;
		MemoryValues saved = new MemoryValues();
		integrator(HORN_FOSSIL.get(), DRAGON_FOSSIL.get(), CYCLE + 7).saveWithoutMetadata(saved);
		IntegratorBlockEntity loaded = integrator(Items.COAL, Items.COAL, 0);
		loaded.loadWithComponents(saved);
		IntegratorMenu menu = (IntegratorMenu) loaded.createMenu(0, new Inventory(), null);
		assertEquals(List.of(Snavel.class, 7, HORN_FOSSIL.get()), List.of(found().get(0), menu.loading(), loaded.getItem(0).getItem()));
		assertFalse(menu.slots.get(OUTPUT).mayPlace(new ItemStack(Items.COAL)) || loaded.canPlaceItemThroughFace(OUTPUT, new ItemStack(Items.COAL), Direction.UP));
		menu.quickMoveStack(null, OUTPUT);
		assertTrue(loaded.getItem(OUTPUT).isEmpty() && menu.slots.get(SLOTS + 35).getItem().is(Items.BONE_MEAL));
	}

	@Test
	void screenBarsFollowProgress() {
		IntegratorScreen screen = new IntegratorScreen((IntegratorMenu) integrator(Items.COAL, Items.COAL, 0).createMenu(0, new Inventory(), null), null, null);
		List<String> drawn = new ArrayList<>();
		for (int ticks : new int[] {9, 1, 40, 70, 120}) {
			tick(ticks);
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractBackground(graphics, 0, 0, 0);
			graphics.blits.forEach(blit -> assertNotNull(FabricTest.class.getResource("/assets/from_the_pas/" + blit.texture().path())));
			drawn.add(graphics.blits.get(0).texture().path() + " " + graphics.blits.get(1).texture().path() + " " + graphics.blits.get(2).x());
		}
		assertEquals("[textures/gui.png textures/loading-empty.png 150, textures/gui.png textures/loading-2.png 150, textures/gui.png textures/loading_4.png 150, "
				+ "textures/gui.png textures/loading_6.png 150, textures/gui.png textures/loading_8.png 150]", drawn.toString());
	}

	@Test
	void creaturesSpawnFromTheirEggsAndOnlyTheWildOneHunts() {
		List.of(BONE_HEAD_SPAWN_EGG, BONE_HEAD_TAMED_SPAWN_EGG, SNAVEL_SPAWN_EGG).forEach(egg -> ((SpawnEggItem) egg.get()).getType(null).spawn(level, POS, null));
		assertEquals(List.of(BoneHead.class, TamedBoneHead.class, Snavel.class), found());
		assertEquals(List.of(1, 0), List.of(BONE_HEAD, BONE_HEAD_TAMED).stream().map(type -> type.get().spawn(level, POS, null).targetSelector.getAvailableGoals().size()).toList());
	}

	@Test
	void dataFilesNameTheModsContent() throws IOException {
		String fabric = text("fabric.mod.json"), entry = "[\"com.altetro.fromthepas.platform.fabric.BlastFromThePastMod";
		assertTrue(fabric.contains("\"main\": " + entry + "Fabric\"]") && fabric.contains("\"client\": " + entry + "ClientFabric\"]"));
		assertTrue(text("META-INF/neoforge.mods.toml").contains("modId = \"" + BlastFromThePastMod.MOD_ID + "\""));
		for (var added : BiomeModifications.FEATURES) {
			String name = added.feature().identifier().path();
			assertTrue(added.selector().test(Set.of(TagKey.create(Registries.BIOME, Identifier.withDefaultNamespace("is_overworld")))));
			assertTrue(text("data/from_the_pas/neoforge/biome_modifier/" + name + ".json").endsWith("\"#minecraft:is_overworld\", \"features\": \"from_the_pas:"
					+ name + "\", \"step\": \"" + added.step().name().toLowerCase() + "\"}\n"));
			assertTrue(text("data/from_the_pas/worldgen/placed_feature/" + name + ".json").contains("\"from_the_pas:" + name + "\"")
					&& text("data/from_the_pas/worldgen/configured_feature/" + name + ".json").matches("(?s).*\"Name\": \"from_the_pas:(gravel|sand)_with_fossil\".*"));
		}
		String lang = text("assets/from_the_pas/lang/en_us.json");
		for (var registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE)) {
			registry.keySet().forEach(id -> assertTrue(lang.matches("(?s).*\"(block|item|entity)\\." + id.toString().replace(':', '.') + "\".*"), id.toString()));
		}
		assertTrue(lang.contains(integrator(Items.COAL, Items.COAL, 0).getDisplayName().key()) && text("data/from_the_pas/loot_table/blocks/integrator.json").contains("from_the_pas:integrator"));
	}
}
