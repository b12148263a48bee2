// Minecraft stand-in.
package net.minecraft.world.level.storage.loot.functions;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

public record EnchantRandomlyFunction(List<ResourceKey<Enchantment>> options) {
    public static EnchantRandomlyFunction randomEnchantment() { return new EnchantRandomlyFunction(new ArrayList<>()); }
    public EnchantRandomlyFunction withEnchantment(ResourceKey<Enchantment> enchantment) {
        options.add(enchantment);
        return this;
    }
}
