// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.resources.Identifier;

public record LootItem(Identifier item, int weight, List<Object> functions) {
    public static LootItem lootTableItem(Identifier item) { return new LootItem(item, 1, new ArrayList<>()); }
    public LootItem setWeight(int weight) { return new LootItem(item, weight, functions); }
    public LootItem apply(Object function) {
        functions.add(function);
        return this;
    }
}
