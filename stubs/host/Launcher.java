// The start: the loader's and the game's part at start-up; prints what the mod registered.
package host;
import java.util.*;
import com.altetro.fromthepas.platform.fabric.*;
import com.altetro.fromthepas.platform.neoforge.*;
import net.fabricmc.fabric.api.biome.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.fabricmc.fabric.api.creativetab.v1.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;
public class Launcher {
	static final List<Registry<?>> REGISTRIES = List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE,
			BuiltInRegistries.ITEM, BuiltInRegistries.BLOCK_ENTITY_TYPE, BuiltInRegistries.MENU);
	public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TABS = new LinkedHashMap<>();
	public static Map<EntityType<?>, MobRenderer<?, ?, ?>> renderers;
	public static void main(String[] args) {
		start(args[0]);
		REGISTRIES.forEach(registry -> System.out.println(BuiltInRegistries.REGISTRY.getKey(registry) + ": " + registry.keySet()));
		TABS.forEach((tab, items) -> System.out.println(tab.identifier() + ": " + items.stream().map(BuiltInRegistries.ITEM::getKey).toList()));
		BiomeModifications.FEATURES.forEach(added -> System.out.println(added.feature().identifier() + ": " + added.step()));
	}
	public static void start(String loader) {
		boolean fabric = loader.equals("fabric");
		IEventBus modBus = BusBuilder.builder().build();
		Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();
		if (fabric) {
			new BlastFromThePastModFabric().onInitialize();
			new BlastFromThePastModClientFabric().onInitializeClient();
			ModelLayerRegistry.PROVIDERS.forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
		} else {
			new BlastFromThePastModNeoForge(modBus);
			new BlastFromThePastModClientNeoForge(modBus);
			// Only these five registries get a RegisterEvent here; NeoForge fires one for every
			// registry.
			REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(ResourceKey.createRegistryKey(BuiltInRegistries.REGISTRY.getKey(registry)), registry)));
			List.of(new EntityAttributeCreationEvent(), new EntityRenderersEvent.RegisterLayerDefinitions(layers),
					new EntityRenderersEvent.RegisterRenderers(), new RegisterMenuScreensEvent()).forEach(modBus::post);
		}
		// Only four tabs are filled here; the game builds contents for every creative tab.
		for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.NATURAL_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS,
				CreativeModeTabs.INGREDIENTS, CreativeModeTabs.SPAWN_EGGS)) {
			List<Item> items = new ArrayList<>();
			TABS.put(tab, items);
			CreativeModeTab.Output output = item -> items.add(item.asItem());
			if (fabric) CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(output);
			else modBus.post(new BuildCreativeModeTabContentsEvent(tab, output));
		}
		renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(layers));
	}
}
