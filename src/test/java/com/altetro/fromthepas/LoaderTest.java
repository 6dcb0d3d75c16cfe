package com.altetro.fromthepas;

import static com.altetro.fromthepas.BlastFromThePast.*;
import static org.junit.jupiter.api.Assertions.*;

import com.altetro.fromthepas.client.*;
import com.altetro.fromthepas.entity.*;
import host.*;
import java.util.*;
import java.util.stream.*;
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
import org.junit.jupiter.api.*;

/** What both loaders must give alike; each subclass starts its loader and fires that loader's events. */
abstract class LoaderTest {
	static final BlockPos POS = new BlockPos(0, 64, 0);
	final ServerLevel level = new ServerLevel();

	abstract void breakBlock(Level level, BlockState state);

	abstract void die(LivingEntity entity);

	/** The level's entities: an item entity as its item, any other as its class. */
	List<Object> found() {
		List<Object> found = new ArrayList<>();
		level.getAllEntities().forEach(e -> found.add(e instanceof ItemEntity item ? item.getItem().getItem() : e.getClass()));
		return found;
	}

	@Test
	void startRegistersEverything() {
		assertEquals("[[gravel_with_fossil, sand_with_fossil], [integrator], [horn_fossil, dragon_fossil, axolotl_fossil, turtle_shell_fossil, "
				+ "ravager_ribs, guardian_remains, bone_fragments], [bone_head_spawn_egg, bone_head_tamed_spawn_egg, snavel_spawn_egg]]",
				Launcher.TABS.values().stream().map(tab -> tab.stream().map(item -> BuiltInRegistries.ITEM.getKey(item).path()).toList()).toList().toString());
		assertEquals(List.of(BONE_HEAD.get(), BONE_HEAD_TAMED.get(), SNAVEL.get()), List.copyOf(DefaultAttributes.SUPPLIERS.keySet()));
	}

	@Test
	void clientBakesRenderersAndOpensScreen() {
		assertEquals("[BoneHeadModel textures/ravag.png, BoneHeadModel textures/ravag.png, SnavelModel textures/snavel.png]",
				Stream.of(BONE_HEAD, BONE_HEAD_TAMED, SNAVEL).map(type -> (CreatureRenderer<?>) Launcher.renderers.get(type.get())).map(renderer -> renderer.getModel()
						.getClass().getSimpleName() + " " + renderer.getTextureLocation(null).path()).filter(t -> LoaderTest.class.getResource("/assets/from_the_pas/" + t.substring(t.indexOf(' ') + 1)) != null).toList().toString());
		assertInstanceOf(IntegratorScreen.class, MenuScreens.create(INTEGRATOR_MENU.get(), 0, new Inventory(), null));
	}

	@Test
	void brokenFossilBlockDropsLootAndBoneHead() {
		level.random = () -> BONE_HEAD_CHANCE - 0.01F;
		breakBlock(level, GRAVEL_WITH_FOSSIL.get().defaultBlockState());
		assertEquals(List.of(Items.IRON_NUGGET, Items.IRON_NUGGET, BoneHead.class), found());
	}

	@Test
	void dyingRavagerDropsRibs() {
		level.random = () -> RIBS_CHANCE - 0.01F;
		die(new Ravager(null, level));
		assertEquals(List.of(RAVAGER_RIBS.get()), found());
	}
}
