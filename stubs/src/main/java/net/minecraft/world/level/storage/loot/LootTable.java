// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(List<LootPool> pools) {
    public LootTable() { this(new ArrayList<>()); }
    public LootTable pool(LootPool pool) {
        pools.add(pool);
        return this;
    }
}
