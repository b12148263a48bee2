/*
 * Sets up the mod when Fabric initializes it: it registers a temporary magma block as soon as the
 * class loads, adds a chance-gated enchanted book pool to a fixed set of built-in Nether loot
 * tables, and cancels stepping-burn and freezing damage for entities carrying the Magma Walker
 * enchantment. The shared CONFIG is read during class loading, so the loot chance and both
 * immunity switches come from the file as it stood then. hasMagmaWalker is the single enchantment
 * check that the damage hook relies on.
 */
package com.renrirex;

import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class AlesMagmaWalker implements ModInitializer {
    public static final String MOD_ID = "ales_magma_walker";
    /**
     * Loaded once during static initialization, before onInitialize runs.
     */
    public static final AlesMagmaWalkerConfig CONFIG = AlesMagmaWalkerConfig.load();
    private static final Identifier TEMPORARY_MAGMA_BLOCK_ID = Identifier.fromNamespaceAndPath(
            MOD_ID,
            "temporary_magma_block"
    );

    /**
     * Resolves the enchantment through the entity's own level registry, so a registry lacking
     * magma_walker yields false instead of throwing; otherwise true when EnchantmentHelper reports
     * a level above zero for this entity.
     */
    public static boolean hasMagmaWalker(LivingEntity entity) {
        return entity.level().registryAccess()
                .lookupOrThrow(Registries.ENCHANTMENT)
                .get(MAGMA_WALKER_ENCHANTMENT)
                .map(enchantment -> EnchantmentHelper.getEnchantmentLevel(enchantment, entity) > 0)
                .orElse(false);
    }

    @Override
    public void onInitialize() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Only built-in tables are changed, so a table supplied by a data pack under the same
            // key keeps its own contents.
            if (source.isBuiltin() && MAGMA_WALKER_LOOT_TABLES.contains(key)) {
                // One roll gated by the configured chance: with the default 0.075 the pool yields
                // a book on 7.5% of table rolls and nothing otherwise. The book is the pool's only
                // entry, so its weight of 2 does not change the odds, and the random enchantment
                // is limited to Magma Walker; getOrThrow throws if that enchantment is not
                // registered.
                LootPool pool = LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1.0F))
                        .when(LootItemRandomChanceCondition.randomChance(CONFIG.lootChance))
                        .add(LootItem.lootTableItem(Items.BOOK)
                                .setWeight(2)
                                .apply(EnchantRandomlyFunction.randomEnchantment()
                                        .withEnchantment(registries.lookupOrThrow(Registries.ENCHANTMENT)
                                                .getOrThrow(MAGMA_WALKER_ENCHANTMENT))))
                        .build();

                tableBuilder.pool(pool);
            }
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Entities without the enchantment take all damage as usual; returning false from this
            // hook cancels the damage.
            if (!hasMagmaWalker(entity)) {
                return true;
            }

            // Each immunity is matched by its damage type tag and can be switched off on its own
            // in the config.
            if (CONFIG.enableMagmaDamageImmunity && source.is(DamageTypeTags.BURN_FROM_STEPPING)) {
                return false;
            }

            if (CONFIG.enableFreezeDamageImmunity && source.is(DamageTypeTags.IS_FREEZING)) {
                return false;
            }

            return true;
        });
    }

    /**
     * Static fields initialize in textual order, so the ID above is already set here; the key must
     * exist before the block, whose properties are tagged with it through setId.
     */
    public static final ResourceKey<Block> TEMPORARY_MAGMA_BLOCK_KEY = ResourceKey.create(
            Registries.BLOCK,
            TEMPORARY_MAGMA_BLOCK_ID
    );
    /**
     * Registration runs when this class is loaded, which happens before onInitialize because
     * Fabric must load the class to call it.
     */
    public static final Block TEMPORARY_MAGMA_BLOCK = Registry.register(
            BuiltInRegistries.BLOCK,
            TEMPORARY_MAGMA_BLOCK_ID,
            new TemporaryMagmaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGMA_BLOCK)
                    .setId(TEMPORARY_MAGMA_BLOCK_KEY))
    );

    private static final ResourceKey<Enchantment> MAGMA_WALKER_ENCHANTMENT = ResourceKey.create(
            Registries.ENCHANTMENT,
            Identifier.fromNamespaceAndPath(MOD_ID, "magma_walker")
    );

    /**
     * Set.of rejects duplicate keys; PIGLIN_BARTERING makes the book a possible barter result as
     * well as a chest find.
     */
    private static final Set<ResourceKey<LootTable>> MAGMA_WALKER_LOOT_TABLES = Set.of(
            BuiltInLootTables.NETHER_BRIDGE,
            BuiltInLootTables.BASTION_TREASURE,
            BuiltInLootTables.BASTION_OTHER,
            BuiltInLootTables.BASTION_BRIDGE,
            BuiltInLootTables.BASTION_HOGLIN_STABLE,
            BuiltInLootTables.PIGLIN_BARTERING
    );
}
