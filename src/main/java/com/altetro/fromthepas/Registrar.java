package com.altetro.fromthepas;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Registration abstraction: entries are registered by name and handed back
 * as {@link Supplier}s.
 */
public interface Registrar {

    /** Registers an entry and returns a supplier resolving to it after registration. */
    <R, T extends R> Supplier<T> register(ResourceKey<? extends Registry<R>> registry, String id,
            Function<ResourceKey<R>, T> factory);

}
