// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public record LootPool(List<Object> given) {
    public static LootPool lootPool() { return new LootPool(new ArrayList<>()); }
    public LootPool setRolls(ConstantValue rolls) { return with(rolls); }
    public LootPool when(LootItemRandomChanceCondition condition) { return with(condition); }
    public LootPool add(LootItem entry) { return with(entry); }
    public LootPool build() { return this; }
    private LootPool with(Object part) {
        given.add(part);
        return this;
    }
}
