package com.altetro.fromthepas;

import static com.altetro.fromthepas.BlastFromThePast.*;
import static com.altetro.fromthepas.block.IntegratorBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.fromthepas.block.*;
import com.altetro.fromthepas.client.IntegratorScreen;
import com.altetro.fromthepas.entity.*;
import com.altetro.fromthepas.inventory.IntegratorMenu;
import host.Launcher;
import java.io.IOException;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.MemoryValues;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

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

	IntegratorBlockEntity integrator(Supplier<Item> first, Supplier<Item> second) {
		level.setBlock(POS, INTEGRATOR.get().defaultBlockState(), 3);
		IntegratorBlockEntity integrator = (IntegratorBlockEntity) level.getBlockEntity(POS);
		integrator.setItem(0, new ItemStack(first.get()));
		integrator.setItem(1, new ItemStack(second.get()));
		return integrator;
	}

	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			((IntegratorBlock) INTEGRATOR.get()).getTicker(level, null, INTEGRATOR_ENTITY.get()).tick(level, POS, null, (IntegratorBlockEntity) level.getBlockEntity(POS));
		}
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
		level.random = () -> REMAINS_CHANCE;
		die(new Guardian(null, level));
		assertEquals(List.of(TURTLE_SHELL_FOSSIL.get(), TURTLE_SHELL_FOSSIL.get(), GUARDIAN_REMAINS.get()), found());
	}

	@Test
	void integratorRevivesTamedBoneHeadAndOpensItsMenu() {
		IntegratorBlockEntity integrator = integrator(RAVAGER_RIBS, HORN_FOSSIL);
		integrator.setItem(2, new ItemStack(Items.COAL));
		tick(CYCLE);
		Mob mob = (Mob) level.getAllEntities().iterator().next();
		assertEquals(List.of(TamedBoneHead.class, POS.above(2), REVIVE_LIFT), List.of(mob.getClass(), mob.blockPosition(), mob.getDeltaMovement().y()));
		assertTrue(integrator.isEmpty());
		Player player = new Player(level);
		INTEGRATOR.get().defaultBlockState().useWithoutItem(level, player, new BlockHitResult(POS));
		assertSame(integrator, ((IntegratorMenu) player.containerMenu).slots.get(0).container);
	}

	@Test
	void integratorRules() {
		integrator(TURTLE_SHELL_FOSSIL, DRAGON_FOSSIL);
		tick(CYCLE);
		IntegratorBlockEntity integrator = integrator(HORN_FOSSIL, DRAGON_FOSSIL);
		level.random = () -> FRAGMENTS_CHANCE - 0.01F;
		tick(CYCLE);
		assertTrue(integrator.getItem(OUTPUT).is(BONE_FRAGMENTS.get()));
		level.random = () -> FRAGMENTS_CHANCE;
		tick(CYCLE + 7);
		integrator.removeItem(1, 1);
		tick(5);
		MemoryValues saved = new MemoryValues();
		integrator.saveWithoutMetadata(saved);
		IntegratorBlockEntity loaded = integrator(AXOLOTL_FOSSIL, AXOLOTL_FOSSIL);
		loaded.loadWithComponents(saved);
		IntegratorMenu menu = (IntegratorMenu) loaded.createMenu(0, new Inventory(), null);
		assertEquals(List.of(Snavel.class, 7, HORN_FOSSIL.get(), true), List.of(found().get(0), menu.loading(), loaded.getItem(0).getItem(), loaded.getItem(1).isEmpty()));
		assertFalse(menu.slots.get(OUTPUT).mayPlace(new ItemStack(Items.COAL)) || loaded.canPlaceItemThroughFace(OUTPUT, new ItemStack(Items.COAL), Direction.UP));
		menu.quickMoveStack(null, OUTPUT);
		assertTrue(loaded.getItem(OUTPUT).isEmpty() && menu.slots.get(SLOTS + 35).getItem().is(Items.BONE_MEAL));
	}

	@Test
	void screenBarsFollowProgress() {
		IntegratorScreen screen = new IntegratorScreen((IntegratorMenu) integrator(HORN_FOSSIL, DRAGON_FOSSIL).createMenu(0, new Inventory(), null), null, null);
		StringBuilder drawn = new StringBuilder();
		for (int ticks : new int[] {9, 1, 40, 70, 120}) {
			tick(ticks);
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractBackground(graphics, 0, 0, 0);
			for (GuiGraphicsExtractor.Blit blit : graphics.blits) {
				drawn.append(resource(blit.texture()).substring(9)).append(blit.x()).append(' ');
			}
		}
		assertEquals("gui.png0 loading-empty.png12 loading-empty.png150 gui.png0 loading-2.png12 loading-2.png150 gui.png0 loading_4.png12 "
				+ "loading_4.png150 gui.png0 loading_6.png12 loading_6.png150 gui.png0 loading_8.png12 loading_8.png150 ", drawn.toString());
	}

	@Test
	void creaturesSpawnWithAttributesEggsAndTargets() {
		for (var egg : List.of(BONE_HEAD_SPAWN_EGG, BONE_HEAD_TAMED_SPAWN_EGG, SNAVEL_SPAWN_EGG)) {
			Mob mob = (Mob) ((SpawnEggItem) egg.get()).getType(null).spawn(level, POS, null);
			assertTrue(mob.getAttributeValue(Attributes.MAX_HEALTH) > 0);
		}
		assertEquals(List.of(BoneHead.class, TamedBoneHead.class, Snavel.class), found());
		assertEquals(List.of(1, 0), List.of(BONE_HEAD, BONE_HEAD_TAMED).stream().map(type -> type.get().spawn(level, POS, null).targetSelector.getAvailableGoals().size()).toList());
	}

	static String text(String path) throws IOException {
		return new String(FabricTest.class.getResourceAsStream("/" + path).readAllBytes());
	}

	@Test
	void dataFilesNameTheModsContent() throws IOException {
		String entry = "com.altetro.fromthepas.platform.fabric.BlastFromThePastMod";
		assertTrue(text("fabric.mod.json").replaceAll("\\s", "").contains("{\"main\":[\"" + entry + "Fabric\"],\"client\":[\"" + entry + "ClientFabric\"]}"));
		assertTrue(text("META-INF/neoforge.mods.toml").contains("modId = \"" + BlastFromThePastMod.MOD_ID + "\""));
		for (var added : BiomeModifications.FEATURES) {
			String name = added.feature().identifier().path();
			assertTrue(added.selector().test(tag -> tag.location().path().equals("is_overworld")));
			assertTrue(text("data/from_the_pas/neoforge/biome_modifier/" + name + ".json").endsWith("\"#minecraft:is_overworld\", \"features\": \"from_the_pas:"
					+ name + "\", \"step\": \"" + added.step().name().toLowerCase() + "\"}\n"));
			assertTrue(text("data/from_the_pas/worldgen/placed_feature/" + name + ".json").contains("\"from_the_pas:" + name + "\""));
			assertTrue(text("data/from_the_pas/worldgen/configured_feature/" + name + ".json").matches("(?s).*\"Name\": \"from_the_pas:(gravel|sand)_with_fossil\".*"));
		}
		String lang = text("assets/from_the_pas/lang/en_us.json");
		Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE).flatMap(registry -> registry.keySet().stream())
				.forEach(id -> assertTrue(lang.matches("(?s).*\"(block|item|entity)\\." + id.toString().replace(':', '.') + "\".*"), id.toString()));
		assertTrue(lang.contains(integrator(HORN_FOSSIL, HORN_FOSSIL).getDisplayName().key()));
		assertTrue(text("data/from_the_pas/loot_table/blocks/integrator.json").contains("\"from_the_pas:integrator\""));
	}
}
