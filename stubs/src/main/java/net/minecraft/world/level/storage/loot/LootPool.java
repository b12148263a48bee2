// Minecraft stand-in: a pool and its builder.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootPool(List<Object> given) {
    public static LootPool lootPool() { return new LootPool(new ArrayList<>()); }
    /**
     * Rolls and conditions are stored as entries, unlike Minecraft.
     */
    public LootPool setRolls(Object rolls) { return add(rolls); }
    public LootPool when(Object condition) { return add(condition); }
    public LootPool build() { return this; }
    public LootPool add(Object entry) {
        given.add(entry);
        return this;
    }
}
