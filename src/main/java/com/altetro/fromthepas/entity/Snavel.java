/*
 * Defines a pathfinding mob type whose attributes are the standard mob set with 20 health and 0.2
 * movement speed, and, unlike BoneHead, no attack damage entry.
 */
package com.altetro.fromthepas.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** A low, two-headed creature revived from a turtle shell and a dragon fossil. */
public class Snavel extends PathfinderMob {

	public Snavel(EntityType<? extends Snavel> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 20.0)
				.add(Attributes.MOVEMENT_SPEED, 0.2);
	}
}
