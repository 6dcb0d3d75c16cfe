// Fabric API stand-in.
package net.fabricmc.fabric.api.event.player;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public class PlayerBlockBreakEvents {
	public static final Event<After> AFTER = new Event<>(listeners -> (level, player, pos, state, blockEntity) -> listeners.forEach(listener -> listener.afterBlockBreak(level, player, pos, state, blockEntity)));
	public interface After { void afterBlockBreak(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity); }
}
