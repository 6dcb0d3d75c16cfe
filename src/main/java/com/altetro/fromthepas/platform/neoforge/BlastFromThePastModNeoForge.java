/*
 * Common entry point that routes NeoForge events into the shared BlastFromThePast code. The
 * constructor hands a NeoForgeRegistrar to BlastFromThePastMod.init and then attaches its deferred
 * registers to the mod bus. Lifecycle listeners for creative tabs and entity attributes go on the
 * mod bus. Gameplay listeners for deaths and block breaks go on the global NeoForge bus.
 */
package com.altetro.fromthepas.platform.neoforge;

import com.altetro.fromthepas.BlastFromThePast;
import com.altetro.fromthepas.BlastFromThePastMod;
import com.altetro.fromthepas.entity.BoneHead;
import com.altetro.fromthepas.entity.Snavel;
import com.altetro.fromthepas.entity.TamedBoneHead;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.level.block.BreakBlockEvent;

@Mod("from_the_pas")
public class BlastFromThePastModNeoForge {
	public BlastFromThePastModNeoForge(IEventBus modBus) {
		NeoForgeRegistrar registrar = new NeoForgeRegistrar();
		BlastFromThePastMod.init(registrar);
		// This must follow init, because it attaches only the DeferredRegisters already in the
		// registrar's map at this moment.
		registrar.register(modBus);
		
		modBus.addListener(this::onCreativeTabs);
		// These game events are unpacked into plain arguments, so the shared handlers take no
		// NeoForge event types.
		NeoForge.EVENT_BUS.addListener((LivingDeathEvent event) -> BlastFromThePast.onDeath(event.getEntity(), event.getSource()));
		NeoForge.EVENT_BUS.addListener((BreakBlockEvent event) -> BlastFromThePast.onBlockBreak(event.getLevel(), event.getPlayer(), event.getPos(), event.getState()));
		// Each living entity type gets its attribute set here; three separate listeners each add
		// one entry when the same event fires.
		modBus.addListener((EntityAttributeCreationEvent event) -> event.put(
				BlastFromThePast.BONE_HEAD.get(), BoneHead.createAttributes().build()));
		modBus.addListener((EntityAttributeCreationEvent event) -> event.put(
				BlastFromThePast.BONE_HEAD_TAMED.get(), TamedBoneHead.createAttributes().build()));
		modBus.addListener((EntityAttributeCreationEvent event) -> event.put(
				BlastFromThePast.SNAVEL.get(), Snavel.createAttributes().build()));
	}
	
	/**
	 * Runs for each creative tab being built. addToCreativeTabs passes (tab, item) pairs to the
	 * callback, and only items whose tab equals the tab key currently being built are added.
	 */
	private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
		BlastFromThePastMod.addToCreativeTabs((tab, item) -> {
			if (event.getTabKey() == tab) {
				event.accept(item.get());
			}
		});
	}
}
