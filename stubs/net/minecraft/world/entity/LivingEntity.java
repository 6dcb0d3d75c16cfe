// Minecraft stand-in.
package net.minecraft.world.entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
public abstract class LivingEntity extends Entity {
	private final AttributeSupplier attributes;
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
	}
	/**
	 * Looks up a name string here, unlike Minecraft, which uses attribute holders.
	 */
	public double getAttributeValue(String attribute) { return attributes.getValue(attribute); }
}
