// Minecraft stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.*;
/**
 * 36 slots here; Minecraft's player inventory holds 41.
 */
public class Inventory extends SimpleContainer { public Inventory() { super(36); } }
