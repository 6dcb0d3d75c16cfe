// Minecraft stand-in.
package net.minecraft.util;
public class Mth {
	public static final float DEG_TO_RAD = (float) Math.PI / 180F;
	/**
	 * Exact here, whereas Minecraft's cos reads a sine lookup table.
	 */
	public static float cos(float value) { return (float) Math.cos(value); }
}
