/*
 * Client-only entry point that subscribes listeners on the mod event bus. They bind renderer
 * factories to the three entity types, body-layer definitions to the two model layers, and a
 * screen factory to the integrator menu. Each .get() call sits inside a lambda, so the registered
 * types are read only when NeoForge fires the matching registration event, not when this
 * constructor runs.
 */
package com.altetro.fromthepas.platform.neoforge;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.client.BoneHeadModel;
import com.altetro.fromthepas.client.CreatureRenderer;
import com.altetro.fromthepas.client.IntegratorScreen;
import com.altetro.fromthepas.client.SnavelModel;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@Mod(value = "from_the_pas", dist = Dist.CLIENT)
public class BlastFromThePastModClientNeoForge {
	public BlastFromThePastModClientNeoForge(IEventBus modBus) {
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(BlastFromThePast.BONE_HEAD.get(), CreatureRenderer::boneHead));
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CreatureRenderer.BONE_HEAD_LAYER, BoneHeadModel::createBodyLayer));
		// The tamed bone head gets its own renderer factory, but no layer definition of its own is
		// registered in this class.
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(BlastFromThePast.BONE_HEAD_TAMED.get(), CreatureRenderer::tamedBoneHead));
		modBus.addListener((EntityRenderersEvent.RegisterRenderers event) -> event.registerEntityRenderer(BlastFromThePast.SNAVEL.get(), CreatureRenderer::snavel));
		modBus.addListener((EntityRenderersEvent.RegisterLayerDefinitions event) -> event.registerLayerDefinition(CreatureRenderer.SNAVEL_LAYER, SnavelModel::createBodyLayer));
		// The three-argument lambda is the screen factory, building one IntegratorScreen from the
		// menu, player inventory and title each time the menu is opened.
		modBus.addListener((RegisterMenuScreensEvent event) -> event.register(BlastFromThePast.INTEGRATOR_MENU.get(),
				(menu, inventory, title) -> new IntegratorScreen(menu, inventory, title)));
	}
}
