/*
 * Initialises the magma walker mod once, against a config directory with no file, then drives its
 * config loading, loot listener, damage listener and temporary block through a fresh ServerLevel
 * in each test. Enchantment registration lives in that level's registry access, so a test sees the
 * enchantment as registered only after it calls registerMagmaWalker itself.
 */
package com.renrirex;

import static net.fabricmc.fabric.api.loot.v3.LootTableSource.*;
import static net.minecraft.tags.DamageTypeTags.*;
import static net.minecraft.world.level.storage.loot.BuiltInLootTables.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.storage.loot.*;
import org.junit.jupiter.api.*;

class AlesMagmaWalkerTest {
    static final Path FILE = Path.of("config/ales_magma_walker.json5");
    static final ResourceKey<Enchantment> MAGMA_WALKER = ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("ales_magma_walker:magma_walker"));
    /**
     * JUnit makes a new instance per test method, so each test starts with its own level, empty
     * registries and game time 0.
     */
    ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        // Deleting first makes onInitialize write the template from defaults, which the first test
        // checks exists.
        Files.deleteIfExists(FILE);
        new AlesMagmaWalker().onInitialize();
    }

    /**
     * A null value is enough, since the registry's get checks only whether the key is present.
     */
    void registerMagmaWalker() {
        Registry.register(level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT), MAGMA_WALKER.identifier(), null);
    }

    /**
     * Runs every MODIFY listener on an empty table and returns the pools they added, so "[]" means
     * the listeners left it alone.
     */
    String poolsAdded(ResourceKey<LootTable> key, LootTableSource source) {
        LootTable table = new LootTable();
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, source, level.registryAccess());
        return table.pools().toString();
    }

    /**
     * Builds a source with no entity and just the one tag, at 1 damage; the result is false if any
     * listener vetoes it.
     */
    static boolean allowed(LivingEntity entity, String tag) {
        return ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, new DamageSource(null, tag), 1);
    }

    @Test
    void startRegistersTheBlockAndWritesTheConfigTemplate() {
        assertSame(AlesMagmaWalker.TEMPORARY_MAGMA_BLOCK, BuiltInRegistries.BLOCK.getValue(Identifier.parse("ales_magma_walker:temporary_magma_block")));
        assertTrue(Files.exists(FILE));
    }

    @Test
    void configKeysAreReadUntilABadOneAndTheFileIsRewrittenFromThem() throws Exception {
        // PowderedSnowDamageImmunity is given an object, not a boolean: the test expects the
        // earlier keys to be read, that field to keep its default true, and the rewritten file to
        // show it as true.
        Files.writeString(FILE, "{ // edited\n \"lootChance\": 0.5, \"MagmaDamageImmunity\": false, \"PowderedSnowDamageImmunity\": {} }");
        AlesMagmaWalkerConfig config = AlesMagmaWalkerConfig.load();
        assertTrue(config.lootChance == 0.5F && !config.enableMagmaDamageImmunity && config.enableFreezeDamageImmunity);
        assertTrue(Files.readString(FILE).contains("\"PowderedSnowDamageImmunity\": true"));
    }

    @Test
    void bookPoolIsAddedToBuiltInNetherTablesOnly() {
        registerMagmaWalker();
        assertEquals("[LootPool[given=[ConstantValue[value=1.0], LootItemRandomChanceCondition[probability=0.075], LootItem[item=minecraft:book, "
                + "weight=2, functions=[EnchantRandomlyFunction[options=[" + MAGMA_WALKER + "]]]]]]]", poolsAdded(PIGLIN_BARTERING, VANILLA));
        // A nether table loaded from a data pack and a vanilla table outside the nether both get
        // no pool.
        assertEquals("[][]", poolsAdded(NETHER_BRIDGE, DATA_PACK) + poolsAdded(SIMPLE_DUNGEON, VANILLA));
    }

    @Test
    void wearerIsSparedMagmaAndFreezingDamageOnlyWhereTheEnchantmentIsRegistered() {
        LivingEntity wearer = new LivingEntity(level);
        wearer.worn.add(new ItemStack(null));
        wearer.worn.get(0).enchantments.put(MAGMA_WALKER, 1);
        // Before the enchantment is in this level's registry, the worn level has no effect and the
        // burn passes.
        assertTrue(allowed(wearer, BURN_FROM_STEPPING));
        registerMagmaWalker();
        assertFalse(allowed(wearer, BURN_FROM_STEPPING) || allowed(wearer, IS_FREEZING));
        assertTrue(allowed(new LivingEntity(level), BURN_FROM_STEPPING));
    }

    @Test
    void theBlockTheDataFileNamesMeltsBackIntoLava() throws Exception {
        assertTrue(Files.readString(Path.of("src/main/resources/data/ales_magma_walker/enchantment/magma_walker.json"))
                .contains("\"Name\": \"ales_magma_walker:temporary_magma_block\""));
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, AlesMagmaWalker.TEMPORARY_MAGMA_BLOCK.defaultBlockState());
        // Placing ran onPlace, which scheduled a tick; this loop would never end if no tick had
        // been scheduled.
        while (level.getBlockState(pos).block() == AlesMagmaWalker.TEMPORARY_MAGMA_BLOCK) {
            level.tick();
        }
        // The level started at game time 0, so this value is the delay drawn in onPlace.
        assertTrue(level.getGameTime() >= 100 && level.getGameTime() <= 180);
    }
}
