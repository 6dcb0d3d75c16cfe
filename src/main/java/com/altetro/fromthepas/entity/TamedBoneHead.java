package com.altetro.fromthepas.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The Bone Head as the Integrator revives it from ravager ribs and a horn fossil. */
public class TamedBoneHead extends BoneHead {

	public TamedBoneHead(EntityType<? extends TamedBoneHead> type, Level level) {
		super(type, level);
	}
}
