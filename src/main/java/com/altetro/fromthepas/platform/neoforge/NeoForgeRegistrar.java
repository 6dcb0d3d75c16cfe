/*
 * Registrar that turns shared registration calls into NeoForge DeferredRegisters, one per
 * registry, all under the from_the_pas namespace. Entries are queued through register(registry,
 * name, factory). They take effect only once register(IEventBus) attaches every queued
 * DeferredRegister to the mod bus.
 */
package com.altetro.fromthepas.platform.neoforge;

import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.Registrar;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NeoForgeRegistrar implements Registrar {
	/**
	 * Insertion order is kept, so the registers are attached to the bus in the order their
	 * registries were first used.
	 */
	private final Map<ResourceKey<?>, DeferredRegister<?>> registers = new LinkedHashMap<>();
	
	@Override
	public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String name, Function<ResourceKey<R>, T> factory) {
		// computeIfAbsent creates one DeferredRegister per registry lazily, so two item
		// registrations share one. The cast holds because each entry was created for the same
		// registry key it is stored under.
		@SuppressWarnings("unchecked")
		DeferredRegister<R> register = (DeferredRegister<R>) this.registers.computeIfAbsent(registry,
				r -> DeferredRegister.create(registry, "from_the_pas"));
		ResourceKey<R> key = ResourceKey.create(registry, BlastFromThePastMod.id(name));
		// The factory is wrapped in a supplier, so it runs with the prebuilt key only when
		// NeoForge fills the registry.
		return register.register(name, () -> factory.apply(key));
	}
	
	public void register(IEventBus modBus) {
		registers.values().forEach(r -> r.register(modBus));
	}
}
