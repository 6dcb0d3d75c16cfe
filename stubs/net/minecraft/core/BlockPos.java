// Minecraft stand-in.
package net.minecraft.core;
public record BlockPos(int x, int y, int z) {
	public BlockPos above(int distance) { return new BlockPos(x, y + distance, z); }
}
