// Minecraft stand-in.
package net.minecraft.world.level.storage.loot;

import java.util.*;

public record LootTable(List<LootPool> pools) {
    public LootTable() { this(new ArrayList<>()); }
    public void pool(LootPool pool) { pools.add(pool); }
}
