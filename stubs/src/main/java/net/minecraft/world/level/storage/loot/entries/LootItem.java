// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction;

public record LootItem(Identifier item, int weight, List<EnchantRandomlyFunction> functions) {
    public static LootItem lootTableItem(Identifier item) { return new LootItem(item, 1, new ArrayList<>()); }
    public LootItem setWeight(int weight) { return new LootItem(item, weight, functions); }
    public LootItem apply(EnchantRandomlyFunction function) {
        functions.add(function);
        return this;
    }
}
