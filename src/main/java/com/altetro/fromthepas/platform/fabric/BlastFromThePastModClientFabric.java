/*
 * Client-side Fabric setup that links the mod's entity types to their renderers, registers the
 * model layers those renderers use, and binds the integrator menu type to its screen.
 */
package com.altetro.fromthepas.platform.fabric;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.client.BoneHeadModel;
import com.altetro.fromthepas.client.CreatureRenderer;
import com.altetro.fromthepas.client.IntegratorScreen;
import com.altetro.fromthepas.client.SnavelModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.gui.screens.MenuScreens;

public class BlastFromThePastModClientFabric implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(BlastFromThePast.BONE_HEAD.get(), CreatureRenderer::boneHead);
        // Each layer's mesh comes from the model's createBodyLayer; the tamed bone head renderer
        // on the next line gets no layer registration of its own.
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.BONE_HEAD_LAYER, BoneHeadModel::createBodyLayer);
        EntityRendererRegistry.register(BlastFromThePast.BONE_HEAD_TAMED.get(), CreatureRenderer::tamedBoneHead);
        EntityRendererRegistry.register(BlastFromThePast.SNAVEL.get(), CreatureRenderer::snavel);
        ModelLayerRegistry.registerModelLayer(CreatureRenderer.SNAVEL_LAYER, SnavelModel::createBodyLayer);
        // The factory runs each time a menu of this type opens, building a fresh screen from the
        // menu, inventory and title.
        MenuScreens.register(BlastFromThePast.INTEGRATOR_MENU.get(),
                (menu, inv, title) -> new IntegratorScreen(menu, inv, title));
    }
}
