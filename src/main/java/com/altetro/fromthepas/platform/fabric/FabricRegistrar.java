/*
 * Fabric implementation of the registrar, which registers each object immediately under the mod's
 * namespace and hands back a supplier of the stored value.
 */
package com.altetro.fromthepas.platform.fabric;

import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.Registrar;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class FabricRegistrar implements Registrar {

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registryKey, String name, Function<ResourceKey<R>, T> factory) {
        ResourceKey<R> key = ResourceKey.create(registryKey, BlastFromThePastMod.id(name));
        // The target registry is looked up by key in the root registry; the raw cast is needed
        // because the key's registry type is a wildcard.
        Registry<R> registry = (Registry<R>) BuiltInRegistries.REGISTRY.getValue((ResourceKey) registryKey);
        // The factory receives the final key, so the object can be built knowing its own id.
        T value = Registry.register(registry, key, factory.apply(key));
        return () -> value;
    }
}
