package com.altetro.fromthepas;

import static org.junit.jupiter.api.Assertions.*;

import com.altetro.fromthepas.platform.neoforge.NeoForgeRegistrar;
import host.Launcher;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.junit.jupiter.api.Test;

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

	@Test
	void entryResolvesOnlyOnceItsRegistryIsRegistered() {
		NeoForgeRegistrar registrar = new NeoForgeRegistrar();
		Supplier<Item> item = registrar.register(Registries.ITEM, "probe", key -> new Item(new Item.Properties()));
		IEventBus modBus = BusBuilder.builder().build();
		registrar.register(modBus);
		Registry<Item> registry = new Registry<>();
		modBus.post(new RegisterEvent(Registries.BLOCK, registry));
		assertThrows(NullPointerException.class, item::get);
		modBus.post(new RegisterEvent(Registries.ITEM, registry));
		assertEquals("[from_the_pas:probe]", registry.keySet().toString());
		assertInstanceOf(Item.class, item.get());
	}
}
