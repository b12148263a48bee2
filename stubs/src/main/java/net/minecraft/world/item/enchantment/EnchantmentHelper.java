// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;

public final class EnchantmentHelper {
    public static int getEnchantmentLevel(ResourceKey<Enchantment> enchantment, LivingEntity entity) {
        return entity.worn.stream().mapToInt(stack -> stack.enchantments.getInt(enchantment)).max().orElse(0);
    }
}
