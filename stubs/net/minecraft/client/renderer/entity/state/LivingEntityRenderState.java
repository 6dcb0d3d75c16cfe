// Minecraft stand-in.
package net.minecraft.client.renderer.entity.state;
public class LivingEntityRenderState { public float walkAnimationPos, walkAnimationSpeed, ageInTicks, yRot, xRot; }
