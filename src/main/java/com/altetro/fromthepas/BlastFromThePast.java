/*
 * Registers the mod's two fossil blocks, the integrator block with its block entity and menu,
 * seven loot items, three mob types and their spawn eggs, and stores each as a Supplier returned
 * by the Registrar. register must run before anything else here, because addToCreativeTabs,
 * onBlockBreak and onDeath read those static suppliers, which stay null until then. onBlockBreak
 * and onDeath do work only on a ServerLevel. onBlockBreak turns a broken fossil block into random
 * loot and sometimes a BoneHead, and onDeath gives ravagers and guardians a chance to drop a
 * fossil item. The private helpers build shared block and item properties so every entry gets its
 * registry key set.
 */
package com.altetro.fromthepas;

import com.altetro.fromthepas.block.IntegratorBlock;
import com.altetro.fromthepas.block.IntegratorBlockEntity;
import com.altetro.fromthepas.entity.BoneHead;
import com.altetro.fromthepas.entity.Snavel;
import com.altetro.fromthepas.entity.TamedBoneHead;
import com.altetro.fromthepas.inventory.IntegratorMenu;
import com.altetro.fromthepas.item.BoneFragmentsItem;

import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ColorRGBA;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ColoredFallingBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class BlastFromThePast {
    /**
     * Hardness values passed to strength(); both fossil blocks and the integrator share the same
     * explosion resistance.
     */
    public static final float FOSSIL_STRENGTH = 0.5F;
    public static final float INTEGRATOR_STRENGTH = 1.0F;
    public static final float RESISTANCE = 10.0F;

    /**
     * Packed colour ints wrapped in ColorRGBA as the falling-dust colour of the gravel and sand
     * fossil blocks.
     */
    public static final int GRAVEL_DUST = -8356741;
    public static final int SAND_DUST = 14406560;

    /**
     * Number of independent fossilLoot rolls per broken fossil block; each roll drops exactly one
     * item.
     */
    public static final int FOSSIL_ROLLS = 2;
    /**
     * Chances compared against nextFloat() in [0, 1): 0.10 means a roll below 0.10 succeeds, about
     * one time in ten.
     */
    public static final float BONE_HEAD_CHANCE = 0.10F;
    public static final float RIBS_CHANCE = 0.30F;
    public static final float REMAINS_CHANCE = 0.10F;

    /**
     * Assigned by register; null before it runs.
     */
    public static Supplier<Block> GRAVEL_WITH_FOSSIL;
    public static Supplier<Block> SAND_WITH_FOSSIL;
    public static Supplier<Block> INTEGRATOR;

    public static Supplier<Item> GRAVEL_WITH_FOSSIL_ITEM;
    public static Supplier<Item> SAND_WITH_FOSSIL_ITEM;
    public static Supplier<Item> INTEGRATOR_ITEM;

    public static Supplier<Item> HORN_FOSSIL;
    public static Supplier<Item> DRAGON_FOSSIL;
    public static Supplier<Item> AXOLOTL_FOSSIL;
    public static Supplier<Item> TURTLE_SHELL_FOSSIL;
    public static Supplier<Item> RAVAGER_RIBS;
    public static Supplier<Item> GUARDIAN_REMAINS;
    public static Supplier<Item> BONE_FRAGMENTS;

    public static Supplier<BlockEntityType<IntegratorBlockEntity>> INTEGRATOR_ENTITY;
    public static Supplier<MenuType<IntegratorMenu>> INTEGRATOR_MENU;

    public static Supplier<EntityType<BoneHead>> BONE_HEAD;
    public static Supplier<EntityType<TamedBoneHead>> BONE_HEAD_TAMED;
    public static Supplier<EntityType<Snavel>> SNAVEL;

    public static Supplier<Item> BONE_HEAD_SPAWN_EGG;
    public static Supplier<Item> BONE_HEAD_TAMED_SPAWN_EGG;
    public static Supplier<Item> SNAVEL_SPAWN_EGG;

    /**
     * Order matters: the block-item, block-entity and spawn-egg factories call get() on suppliers
     * assigned earlier in this method, so moving a block or entity registration below its
     * dependants leaves them reading null.
     */
    public static void register(Registrar registrar) {
        GRAVEL_WITH_FOSSIL = block(registrar, "gravel_with_fossil", key -> falling(GRAVEL_DUST, fossilProperties(key)));
        SAND_WITH_FOSSIL = block(registrar, "sand_with_fossil", key -> falling(SAND_DUST, fossilProperties(key)));
        INTEGRATOR = block(registrar, "integrator", key ->
                new IntegratorBlock(blockProperties(key, INTEGRATOR_STRENGTH, SoundType.METAL)
                        .requiresCorrectToolForDrops().noOcclusion()));

        GRAVEL_WITH_FOSSIL_ITEM = blockItem(registrar, "gravel_with_fossil", GRAVEL_WITH_FOSSIL);
        SAND_WITH_FOSSIL_ITEM = blockItem(registrar, "sand_with_fossil", SAND_WITH_FOSSIL);
        INTEGRATOR_ITEM = blockItem(registrar, "integrator", INTEGRATOR);

        HORN_FOSSIL = item(registrar, "horn_fossil", p -> new Item(p.stacksTo(1)));
        DRAGON_FOSSIL = item(registrar, "dragon_fossil", p -> new Item(p.stacksTo(1)));
        AXOLOTL_FOSSIL = item(registrar, "axolotl_fossil", p -> new Item(p.stacksTo(1)));
        TURTLE_SHELL_FOSSIL = item(registrar, "turtle_shell_fossil", p -> new Item(p.stacksTo(1)));
        RAVAGER_RIBS = item(registrar, "ravager_ribs", p -> new Item(p.stacksTo(1)));
        GUARDIAN_REMAINS = item(registrar, "guardian_remains", p -> new Item(p.stacksTo(1)));
        BONE_FRAGMENTS = item(registrar, "bone_fragments", BoneFragmentsItem::new);

        // The block entity type is valid only for the integrator block, so INTEGRATOR must already
        // be assigned.
        INTEGRATOR_ENTITY = registrar.register(Registries.BLOCK_ENTITY_TYPE, "integrator", key ->
                new BlockEntityType<>(IntegratorBlockEntity::new, Set.of(INTEGRATOR.get())));
        INTEGRATOR_MENU = registrar.register(Registries.MENU, "integ", key ->
                new MenuType<>(IntegratorMenu::new, FeatureFlags.VANILLA_SET));

        // sized takes width then height; the Snavel is wide and flat (1.1 by 0.4).
        BONE_HEAD = entity(registrar, "bone_head", EntityType.Builder.of(BoneHead::new, MobCategory.MONSTER).sized(0.4F, 0.7F));
        BONE_HEAD_TAMED = entity(registrar, "bone_head_tamed", EntityType.Builder.of(TamedBoneHead::new, MobCategory.MONSTER).sized(0.4F, 0.7F));
        SNAVEL = entity(registrar, "snavel", EntityType.Builder.of(Snavel::new, MobCategory.MONSTER).sized(1.1F, 0.4F));

        // Each egg's factory resolves its entity type, so eggs are registered after the three
        // entity types.
        BONE_HEAD_SPAWN_EGG = egg(registrar, "bone_head_spawn_egg", BONE_HEAD);
        BONE_HEAD_TAMED_SPAWN_EGG = egg(registrar, "bone_head_tamed_spawn_egg", BONE_HEAD_TAMED);
        SNAVEL_SPAWN_EGG = egg(registrar, "snavel_spawn_egg", SNAVEL);
    }

    /**
     * Items are passed as suppliers, so the caller decides when they are resolved; the loop puts
     * the seven loose items into the ingredients tab.
     */
    public static void addToCreativeTabs(BiConsumer<ResourceKey<CreativeModeTab>, Supplier<? extends ItemLike>> tabs) {
        tabs.accept(CreativeModeTabs.NATURAL_BLOCKS, GRAVEL_WITH_FOSSIL_ITEM);
        tabs.accept(CreativeModeTabs.NATURAL_BLOCKS, SAND_WITH_FOSSIL_ITEM);
        tabs.accept(CreativeModeTabs.FUNCTIONAL_BLOCKS, INTEGRATOR_ITEM);
        for (Supplier<Item> item : List.of(HORN_FOSSIL, DRAGON_FOSSIL, AXOLOTL_FOSSIL, TURTLE_SHELL_FOSSIL,
                RAVAGER_RIBS, GUARDIAN_REMAINS, BONE_FRAGMENTS)) {
            tabs.accept(CreativeModeTabs.INGREDIENTS, item);
        }
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, BONE_HEAD_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, BONE_HEAD_TAMED_SPAWN_EGG);
        tabs.accept(CreativeModeTabs.SPAWN_EGGS, SNAVEL_SPAWN_EGG);
    }

    public static void onBlockBreak(LevelAccessor levelAccessor, Player player, BlockPos pos, BlockState state) {
        // Client-side breaks return here, so loot and mobs are created only by the server.
        if (!(levelAccessor instanceof ServerLevel level)) return;
        // Any block other than the two fossil blocks is ignored.
        if (!state.is(GRAVEL_WITH_FOSSIL.get()) && !state.is(SAND_WITH_FOSSIL.get())) return;

        RandomSource random = level.getRandom();
        // Each roll draws its own float, so the two drops can differ or match.
        for (int i = 0; i < FOSSIL_ROLLS; i++) {
            Block.popResource(level, pos, new ItemStack(fossilLoot(random.nextFloat())));
        }
        // Drawn separately from the loot rolls, so a BoneHead can appear whatever the drops were.
        if (random.nextFloat() < BONE_HEAD_CHANCE) {
            BONE_HEAD.get().spawn(level, pos, EntitySpawnReason.MOB_SUMMONED);
        }
    }

    /**
     * Maps a roll in [0, 1) to loot through cumulative thresholds: nuggets and coal take 19% each,
     * iron and gold ore 9.5% each, and each of the four fossils 6%. For example 0.70 passes 0.665
     * but is below 0.76, giving gold ore, and any roll from 0.94 up gives the turtle shell fossil.
     */
    private static ItemLike fossilLoot(float roll) {
        if (roll < 0.19F) return Items.IRON_NUGGET;
        if (roll < 0.38F) return Items.GOLD_NUGGET;
        if (roll < 0.57F) return Items.COAL;
        if (roll < 0.665F) return Items.IRON_ORE;
        if (roll < 0.76F) return Items.GOLD_ORE;
        if (roll < 0.82F) return HORN_FOSSIL.get();
        if (roll < 0.88F) return DRAGON_FOSSIL.get();
        if (roll < 0.94F) return AXOLOTL_FOSSIL.get();
        return TURTLE_SHELL_FOSSIL.get();
    }

    /**
     * Calls drop at most once per death; the random float is drawn only when the entity is a
     * Ravager or a Guardian, since the type test comes first.
     */
    public static void onDeath(LivingEntity entity, DamageSource source) {
        if (!(entity.level() instanceof ServerLevel level)) return;
        // A Ravager whose roll fails falls through to the Guardian test, which it cannot pass, so
        // it drops nothing.
        if (entity instanceof Ravager && level.getRandom().nextFloat() < RIBS_CHANCE) {
            drop(level, entity, RAVAGER_RIBS.get());
        } else if (entity instanceof Guardian && level.getRandom().nextFloat() < REMAINS_CHANCE) {
            drop(level, entity, GUARDIAN_REMAINS.get());
        }
    }

    /**
     * Spawns one item at the entity's location in the given server level.
     */
    private static void drop(ServerLevel level, Entity entity, Item item) {
        entity.spawnAtLocation(level, new ItemStack(item));
    }

    /**
     * Builds a gravity-affected block whose falling particles use the given dust colour.
     */
    private static Block falling(int dust, BlockBehaviour.Properties properties) {
        return new ColoredFallingBlock(new ColorRGBA(dust), properties);
    }

    private static Supplier<Block> block(Registrar registrar, String name, Function<ResourceKey<Block>, Block> factory) {
        return registrar.register(Registries.BLOCK, name, factory);
    }

    private static Supplier<Item> blockItem(Registrar registrar, String name, Supplier<Block> block) {
        return registrar.register(Registries.ITEM, name, key -> new BlockItem(block.get(), blockItemProperties(key)));
    }

    /**
     * The factory receives properties with the registry key already set and may add more, such as
     * a stack size of one.
     */
    private static Supplier<Item> item(Registrar registrar, String name, Function<Item.Properties, Item> factory) {
        return registrar.register(Registries.ITEM, name, key -> factory.apply(properties(key)));
    }

    private static <T extends Entity> Supplier<EntityType<T>> entity(Registrar registrar, String name,
            EntityType.Builder<T> builder) {
        // Every mob type registered here gets the same tracking range of 10 and update interval of
        // 3.
        return registrar.register(Registries.ENTITY_TYPE, name, key -> builder.clientTrackingRange(10)
                .updateInterval(3).build(key));
    }

    private static Supplier<Item> egg(Registrar registrar, String name,
            Supplier<? extends EntityType<? extends Mob>> type) {
        // Uses the same key-only item properties as plain items, then ties the egg to the entity
        // type.
        return registrar.register(Registries.ITEM, name, key -> new SpawnEggItem(properties(key).spawnEgg(type.get())));
    }

    private static BlockBehaviour.Properties fossilProperties(ResourceKey<Block> key) {
        // Fossil blocks use sand sounds and need the correct tool to drop anything.
        return blockProperties(key, FOSSIL_STRENGTH, SoundType.SAND).requiresCorrectToolForDrops();
    }

    private static BlockBehaviour.Properties blockProperties(ResourceKey<Block> key, float strength, SoundType sound) {
        // setId is applied first so every block's properties carry its registry key.
        return BlockBehaviour.Properties.of().setId(key).strength(strength, RESISTANCE).sound(sound);
    }

    private static Item.Properties properties(ResourceKey<Item> key) {
        return new Item.Properties().setId(key);
    }

    private static Item.Properties blockItemProperties(ResourceKey<Item> key) {
        // useBlockDescriptionPrefix makes the item take its display name from the block's
        // translation key.
        return new Item.Properties().setId(key).useBlockDescriptionPrefix();
    }

}
