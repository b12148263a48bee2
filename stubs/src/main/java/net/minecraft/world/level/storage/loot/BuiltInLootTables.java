// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> NETHER_BRIDGE = key("chests/nether_bridge");
    public static final ResourceKey<LootTable> BASTION_TREASURE = key("chests/bastion_treasure");
    public static final ResourceKey<LootTable> BASTION_OTHER = key("chests/bastion_other");
    public static final ResourceKey<LootTable> BASTION_BRIDGE = key("chests/bastion_bridge");
    public static final ResourceKey<LootTable> BASTION_HOGLIN_STABLE = key("chests/bastion_hoglin_stable");
    public static final ResourceKey<LootTable> PIGLIN_BARTERING = key("gameplay/piglin_bartering");
    public static final ResourceKey<LootTable> SIMPLE_DUNGEON = key("chests/simple_dungeon");

    private static ResourceKey<LootTable> key(String path) {
        return new ResourceKey<>(Identifier.withDefaultNamespace("loot_table"), Identifier.withDefaultNamespace(path));
    }
}
