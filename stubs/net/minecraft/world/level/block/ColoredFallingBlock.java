// Minecraft stand-in.
package net.minecraft.world.level.block;
import net.minecraft.util.*;
public class ColoredFallingBlock extends Block {
	public ColoredFallingBlock(ColorRGBA dustColor, Properties properties) { super(properties); }
}
