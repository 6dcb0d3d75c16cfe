// Fabric API stand-in.
package net.fabricmc.fabric.api.biome.v1;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.placement.*;
public class BiomeModifications {
	public static final List<AddedFeature> FEATURES = new ArrayList<>();
	/**
	 * The selector is never tested here; Fabric adds the feature only to biomes the selector
	 * accepts.
	 */
	public static void addFeature(Predicate<Set<TagKey<Biome>>> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
		FEATURES.add(new AddedFeature(step, feature));
	}
	public record AddedFeature(GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {}
}
