package com.altetro.fromthepas.item;

import net.minecraft.world.item.Item;

/** What an Integrator cycle yields most often when nothing is revived. */
public class BoneFragmentsItem extends Item {

	public BoneFragmentsItem(Item.Properties properties) {
		super(properties);
	}
}
