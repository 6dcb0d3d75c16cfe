/*
 * Common Fabric entry point that registers the mod's content through a Fabric-backed registrar and
 * wires it into the game. It routes shared setup, creative tab contents, server death and
 * block-break events into the mod's common code. It also adds three placed features to overworld
 * biomes and gives each of the three creature entity types its default attributes.
 */
package com.altetro.fromthepas.platform.fabric;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.entity.BoneHead;
import com.altetro.fromthepas.entity.Snavel;
import com.altetro.fromthepas.entity.TamedBoneHead;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.GenerationStep;

public class BlastFromThePastModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        // Registration runs first, before any of the creative tab, event, biome and attribute
        // hookups below.
        BlastFromThePastMod.init(new FabricRegistrar());
        // For each tab and item supplier pair, a listener is added that appends the item when that
        // tab's contents are built, so supplier.get() is called then, not during initialisation.
        BlastFromThePastMod.addToCreativeTabs((tab, supplier) ->
            CreativeModeTabEvents.modifyOutputEvent(tab).register(output -> output.accept(supplier.get())));

        ServerLivingEntityEvents.AFTER_DEATH.register(BlastFromThePast::onDeath);
        // The block entity argument is dropped because onBlockBreak takes only level, player,
        // position and state.
        PlayerBlockBreakEvents.AFTER.register((level, player, pos, state, entity) -> BlastFromThePast.onBlockBreak(level, player, pos, state));

        // Every biome in the overworld tag gets this feature in the ore decoration step; the
        // placed-feature key must resolve in the placed-feature registry when the world loads.
        BiomeModifications.addFeature(BiomeSelectors.tag(TagKey.create(Registries.BIOME,
                        Identifier.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_ORES,
                ResourceKey.create(Registries.PLACED_FEATURE,
                        Identifier.tryParse("from_the_pas:gravel_with_fossil")));

        // Same overworld selection, but this feature and the next one run in the underground
        // structures step, after ores.
        BiomeModifications.addFeature(BiomeSelectors.tag(TagKey.create(Registries.BIOME,
                        Identifier.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
                ResourceKey.create(Registries.PLACED_FEATURE,
                        Identifier.tryParse("from_the_pas:gravli")));

        BiomeModifications.addFeature(BiomeSelectors.tag(TagKey.create(Registries.BIOME,
                        Identifier.tryParse("minecraft:is_overworld"))),
                GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
                ResourceKey.create(Registries.PLACED_FEATURE,
                        Identifier.tryParse("from_the_pas:sandli")));

        // Each living entity type here is given its attribute set; a living entity type with no
        // default attributes cannot be spawned.
        FabricDefaultAttributeRegistry.register(BlastFromThePast.BONE_HEAD.get(), BoneHead.createAttributes());
        FabricDefaultAttributeRegistry.register(BlastFromThePast.BONE_HEAD_TAMED.get(), TamedBoneHead.createAttributes());
        FabricDefaultAttributeRegistry.register(BlastFromThePast.SNAVEL.get(), Snavel.createAttributes());
    }
}
