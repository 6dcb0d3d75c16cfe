// Minecraft stand-in.
package net.minecraft.world.entity.monster;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
public class Guardian extends Mob { public Guardian(EntityType<? extends Guardian> type, Level level) { super(type, level); } }
