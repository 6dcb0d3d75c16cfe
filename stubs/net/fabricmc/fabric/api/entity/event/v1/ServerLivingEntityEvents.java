// Fabric API stand-in.
package net.fabricmc.fabric.api.entity.event.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
public class ServerLivingEntityEvents {
	public static final Event<AfterDeath> AFTER_DEATH = new Event<>(listeners -> (entity, source) -> listeners.forEach(listener -> listener.afterDeath(entity, source)));
	public interface AfterDeath { void afterDeath(LivingEntity entity, DamageSource damageSource); }
}
