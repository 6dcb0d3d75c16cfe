/*
 * Holds the mod id and logger and forwards initialization and creative-tab population to
 * BlastFromThePast, so callers need only this class and a Registrar.
 */
package com.altetro.fromthepas;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.ItemLike;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BlastFromThePastMod {
    public static final String MOD_ID = "from_the_pas";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Registers all common blocks, items, menus and entities. */
    public static void init(Registrar registrar) {
        BlastFromThePast.register(registrar);
    }

    /** Adds the mod's items to the vanilla creative tabs. */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        BlastFromThePast.addToCreativeTabs(tabs);
    }

    /**
     * Builds an Identifier in this mod's namespace; for example id("integrator") gives
     * from_the_pas:integrator.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

}
