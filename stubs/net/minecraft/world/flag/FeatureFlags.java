// Minecraft stand-in: a feature flag set is only a marker here.
package net.minecraft.world.flag;
public class FeatureFlags { public static final FeatureFlags VANILLA_SET = new FeatureFlags(); }
