// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
public class BiomeSelectors {
	/**
	 * This tests a plain tag set, while Fabric API's version tests a BiomeSelectionContext.
	 */
	public static Predicate<Set<TagKey<Biome>>> tag(TagKey<Biome> tag) { return biomeTags -> biomeTags.contains(tag); }
}
