/*
 * Holds the content checks shared by both loaders. A subclass starts its loader in a static block
 * and fires that loader's events through breakBlock and die. Tests fix chance rolls by assigning
 * level.random a lambda that returns one value. integrator places the Integrator at POS, fills its
 * two inputs and runs its ticker, and found lists what ended up in the level for most assertions
 * to compare.
 */
package com.altetro.fromthepas;

import static com.altetro.fromthepas.BlastFromThePast.*;
import static com.altetro.fromthepas.block.IntegratorBlockEntity.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.fromthepas.block.*;
import com.altetro.fromthepas.client.*;
import com.altetro.fromthepas.entity.*;
import com.altetro.fromthepas.inventory.*;
import host.*;
import net.fabricmc.fabric.api.biome.v1.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;

/** The jobs on either loader: a subclass starts it and fires its events. */
abstract class LoaderTest {
	/**
	 * Every placement, break event and block-entity lookup uses this one position.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);
	static final String DATA = "data/from_the_pas/";
	/**
	 * Maps each feature to the generation step it must be added at. The Fabric check and the
	 * data-file checks both use these three names.
	 */
	static final Map<String, String> FEATURE_STEPS = Map.of("gravel_with_fossil", "underground_ores", "gravli", "underground_structures", "sandli", "underground_structures");
	/**
	 * Under JUnit's default of one instance per test, each test starts with its own empty level.
	 */
	final ServerLevel level = new ServerLevel();

	abstract void breakBlock(Level level, BlockState state);

	abstract void die(LivingEntity entity);

	/**
	 * Item entities are listed as the item they carry and other entities as their class, in the
	 * level's order, so drops and mobs can be compared in one list.
	 */
	List<Object> found() {
		List<Object> found = new ArrayList<>();
		level.getAllEntities().forEach(e -> found.add(e instanceof ItemEntity item ? item.getItem().getItem() : e.getClass()));
		return found;
	}

	IntegratorBlockEntity integrator(Item first, Item second, int ticks) {
		// Flag 3 is Minecraft's update that notifies neighbours and sends to clients. The cast
		// below assumes that the Integrator's block entity sits at POS.
		level.setBlock(POS, INTEGRATOR.get().defaultBlockState(), 3);
		IntegratorBlockEntity integrator = (IntegratorBlockEntity) level.getBlockEntity(POS);
		integrator.setItem(0, new ItemStack(first));
		integrator.setItem(1, new ItemStack(second));
		tick(ticks);
		return integrator;
	}

	/**
	 * Runs the block's ticker directly with a null state and looks up the block entity at POS
	 * again on every tick.
	 */
	void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			((IntegratorBlock) INTEGRATOR.get()).getTicker(level, null, INTEGRATOR_ENTITY.get()).tick(level, POS, null, (IntegratorBlockEntity) level.getBlockEntity(POS));
		}
	}

	/**
	 * The \A delimiter makes next() return the whole resource. A missing resource makes the
	 * Scanner constructor throw, and an empty one makes next() throw.
	 */
	static String text(String path) {
		return new Scanner(LoaderTest.class.getResourceAsStream("/" + path)).useDelimiter("\\A").next();
	}

	@Test
	void startRegistersEverything() {
		// Tabs and their items are compared in order, so changing the order of any registration
		// changes this string.
		assertEquals("[[gravel_with_fossil, sand_with_fossil], [integrator], [horn_fossil, dragon_fossil, axolotl_fossil, turtle_shell_fossil, "
				+ "ravager_ribs, guardian_remains, bone_fragments], [bone_head_spawn_egg, bone_head_tamed_spawn_egg, snavel_spawn_egg]]",
				Launcher.TABS.values().stream().map(tab -> tab.stream().map(item -> BuiltInRegistries.ITEM.getKey(item).path()).toList()).toList().toString());
	}

	@Test
	void clientBakesRenderersAndOpensScreen() {
		// Both Bone Head types must share one model and the ravag texture. getTextureLocation gets
		// null, so the renderers must not read the state.
		assertEquals("[BoneHeadModel textures/ravag.png, BoneHeadModel textures/ravag.png, SnavelModel textures/snavel.png]",
				Stream.of(BONE_HEAD, BONE_HEAD_TAMED, SNAVEL).map(type -> (CreatureRenderer<?>) Launcher.renderers.get(type.get()))
						.map(renderer -> renderer.getModel().getClass().getSimpleName() + " " + renderer.getTextureLocation(null).path()).toList().toString());
		assertInstanceOf(IntegratorScreen.class, MenuScreens.create(INTEGRATOR_MENU.get(), 0, new Inventory(), null));
	}

	@Test
	void brokenFossilBlocksDropLootAndBoneHeads() {
		// Only the first break runs just under BONE_HEAD_CHANCE, and the expected list holds
		// exactly one BoneHead.
		level.random = () -> BONE_HEAD_CHANCE - 0.01F;
		breakBlock(level, GRAVEL_WITH_FOSSIL.get().defaultBlockState());
		level.random = () -> 0.99F;
		breakBlock(level, SAND_WITH_FOSSIL.get().defaultBlockState());
		// An Integrator break must add nothing. found reads only this level, not the separate
		// Level built with true.
		breakBlock(level, INTEGRATOR.get().defaultBlockState());
		breakBlock(new Level(true) {}, GRAVEL_WITH_FOSSIL.get().defaultBlockState());
		assertEquals(List.of(Items.IRON_NUGGET, Items.IRON_NUGGET, BoneHead.class, TURTLE_SHELL_FOSSIL.get(), TURTLE_SHELL_FOSSIL.get()), found());
	}

	@Test
	void dyingRavagersAndGuardiansDropBones() {
		// At REMAINS_CHANCE neither mob may drop anything, and a Player never does. Only the
		// ravager at RIBS_CHANCE and the guardian at 0.0 add items.
		level.random = () -> REMAINS_CHANCE;
		die(new Ravager(null, level));
		die(new Guardian(null, level));
		die(new Player(level));
		level.random = () -> RIBS_CHANCE;
		die(new Ravager(null, level));
		level.random = () -> 0.0F;
		die(new Guardian(null, level));
		assertEquals(List.of(RAVAGER_RIBS.get(), GUARDIAN_REMAINS.get()), found());
	}

	@Test
	void integratorRevivesTamedBoneHeadAndOpensItsMenu() {
		// One CYCLE on ribs and a horn fossil must revive a TamedBoneHead two blocks above POS,
		// moving up at REVIVE_LIFT, and must leave the Integrator empty.
		IntegratorBlockEntity integrator = integrator(RAVAGER_RIBS.get(), HORN_FOSSIL.get(), CYCLE);
		Mob mob = (Mob) level.getAllEntities().iterator().next();
		assertEquals(List.of(TamedBoneHead.class, POS.above(2), REVIVE_LIFT, true), List.of(mob.getClass(), mob.blockPosition(), mob.getDeltaMovement().y(), integrator.isEmpty()));
		Player player = new Player(level);
		// Using the block empty-handed must open a menu whose slots read this very block entity.
		INTEGRATOR.get().defaultBlockState().useWithoutItem(level, player, new BlockHitResult(POS));
		assertSame(integrator, ((IntegratorMenu) player.containerMenu).slots.get(0).container);
	}

	@Test
	void integratorRules() {
		integrator(TURTLE_SHELL_FOSSIL.get(), DRAGON_FOSSIL.get(), CYCLE);
		level.random = () -> FRAGMENTS_CHANCE - 0.01F;
		// A roll just under FRAGMENTS_CHANCE must put bone fragments in OUTPUT.
		IntegratorBlockEntity integrator = integrator(HORN_FOSSIL.get(), DRAGON_FOSSIL.get(), CYCLE);
		assertTrue(integrator.getItem(OUTPUT).is(BONE_FRAGMENTS.get()));
		level.random = () -> FRAGMENTS_CHANCE;
		// The 7 ticks past a full cycle are the progress that menu.loading() must report after the
		// save is loaded into another block entity.
		tick(CYCLE + 7);
		ValueOutput saved = new ValueOutput();
		integrator.saveWithoutMetadata(saved);
		// This one is built with coal and 0 ticks, so a horn fossil in slot 0 afterwards can only
		// come from the saved data.
		IntegratorBlockEntity loaded = integrator(Items.COAL, Items.COAL, 0);
		loaded.loadWithComponents(saved);
		IntegratorMenu menu = (IntegratorMenu) loaded.createMenu(0, new Inventory(), null);
		assertEquals(List.of(Snavel.class, 7, HORN_FOSSIL.get()), List.of(found().get(0), menu.loading(), loaded.getItem(0).getItem()));
		ItemStack coal = new ItemStack(Items.COAL);
		// OUTPUT must refuse items from the menu and from the top face.
		assertFalse(menu.slots.get(OUTPUT).mayPlace(coal) || loaded.canPlaceItemThroughFace(OUTPUT, coal, Direction.UP));
		menu.quickMoveStack(null, OUTPUT);
		// OUTPUT is expected to hold bone meal by now, and a quick move must empty it into menu
		// slot SLOTS + 35.
		assertTrue(loaded.getItem(OUTPUT).isEmpty() && menu.slots.get(SLOTS + 35).getItem().is(Items.BONE_MEAL));
	}

	@Test
	void screenBarsFollowProgress() {
		IntegratorScreen screen = new IntegratorScreen((IntegratorMenu) integrator(Items.COAL, Items.COAL, 0).createMenu(0, new Inventory(), null), null, null);
		List<String> drawn = new ArrayList<>();
		// Ticks add up, so frames are drawn at 9, 10, 50, 120 and 240. Each frame draws gui.png at
		// x 0 and a bar at x 12 and x 150: empty at 9, then loading-2, loading_4, loading_6 and
		// loading_8.
		for (int ticks : new int[] {9, 1, 40, 70, 120}) {
			tick(ticks);
			GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
			screen.extractBackground(graphics, 0, 0, 0);
			// substring(9) strips the textures/ prefix from each path.
			graphics.blits.forEach(blit -> drawn.add(blit.texture().path().substring(9) + blit.x()));
		}
		assertEquals("[gui.png0, loading-empty.png12, loading-empty.png150, gui.png0, loading-2.png12, loading-2.png150, gui.png0, loading_4.png12, "
				+ "loading_4.png150, gui.png0, loading_6.png12, loading_6.png150, gui.png0, loading_8.png12, loading_8.png150]", drawn.toString());
	}

	@Test
	void creaturesSpawnFromTheirEggsWithTheirAttributes() {
		// Each egg spawns one mob at POS, and every mob must have a MAX_HEALTH of at least 12.
		List.of(BONE_HEAD_SPAWN_EGG, BONE_HEAD_TAMED_SPAWN_EGG, SNAVEL_SPAWN_EGG).forEach(egg -> ((SpawnEggItem) egg.get()).getType(null).spawn(level, POS, null));
		assertEquals(List.of(BoneHead.class, TamedBoneHead.class, Snavel.class), found());
		level.getAllEntities().forEach(mob -> assertTrue(((Mob) mob).getAttributeValue(Attributes.MAX_HEALTH) >= 12));
	}

	@Test
	void dataFilesNameTheModsContent() {
		String entry = "[\"com.altetro.fromthepas.platform.fabric.BlastFromThePastMod";
		assertTrue(text("fabric.mod.json").contains("\"main\": " + entry + "Fabric\"], \"client\": " + entry + "ClientFabric\"]"));
		assertTrue(text("META-INF/neoforge.mods.toml").contains("modId = \"" + BlastFromThePastMod.MOD_ID + "\""));
		// Only the Fabric run expects features added through BiomeModifications. toMap throws on a
		// repeated name, so each feature must be added once.
		assertEquals(this instanceof FabricTest ? FEATURE_STEPS : Map.of(), BiomeModifications.FEATURES.stream()
				.collect(Collectors.toMap(added -> added.feature().identifier().path(), added -> added.step().name().toLowerCase())));
		FEATURE_STEPS.forEach((name, step) -> {
			// The file must end with exactly this text and a newline, so key order and the final
			// line break matter.
			assertTrue(text(DATA + "neoforge/biome_modifier/" + name + ".json").endsWith("overworld\",\"features\":\"from_the_pas:" + name + "\",\"step\":\"" + step + "\"}\n"));
			assertTrue(text(DATA + "worldgen/placed_feature/" + name + ".json").contains("\"from_the_pas:" + name + "\""));
			assertTrue(text(DATA + "worldgen/configured_feature/" + name + ".json").matches("(?s).*\"Name\":\"from_the_pas:(gravel|sand)_with_fossil\".*"));
		});
		String lang = text("assets/from_the_pas/lang/en_us.json");
		// Every registered block, item and entity id needs a lang key; for example,
		// from_the_pas:integrator must appear as block.from_the_pas.integrator or
		// item.from_the_pas.integrator.
		Stream.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE).flatMap(registry -> registry.keySet().stream())
				.forEach(id -> assertTrue(lang.matches("(?s).*\"(block|item|entity)\\." + id.toString().replace(':', '.') + "\".*"), id.toString()));
		assertTrue(lang.contains(integrator(Items.COAL, Items.COAL, 0).getDisplayName().key()) && text(DATA + "loot_table/blocks/integrator.json").contains("from_the_pas:integrator"));
		for (String texture : "gui loading-empty loading-2 loading_4 loading_6 loading_8 ravag snavel".split(" ")) {
			assertNotNull(LoaderTest.class.getResource("/assets/from_the_pas/textures/" + texture + ".png"), texture);
		}
	}
}
