/*
 * Defines a pathfinding mob type whose attributes start from Minecraft's standard mob set and add
 * 12 health, 0.25 movement speed and 3 attack damage.
 */
package com.altetro.fromthepas.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A skull on legs that rises from broken fossil blocks. */
public class BoneHead extends PathfinderMob {

	public BoneHead(EntityType<? extends BoneHead> type, Level level) {
		super(type, level);
	}

	/**
	 * Health and speed replace defaults already in the mob set, while attack damage is not in that
	 * set and is added here.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 12.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25)
				.add(Attributes.ATTACK_DAMAGE, 3.0);
	}
}
