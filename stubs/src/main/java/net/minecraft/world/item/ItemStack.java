// Minecraft stand-in.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;
import net.minecraft.resources.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    public final Identifier item;
    public final Object2IntOpenHashMap<ResourceKey<Enchantment>> enchantments = new Object2IntOpenHashMap<>();
    public int damage;

    public ItemStack(Identifier item) { this.item = item; }
    public Object2IntOpenHashMap<ResourceKey<Enchantment>> getEnchantments() { return enchantments; }
    /**
     * Ignores Unbreaking and never breaks the item, unlike Minecraft's.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, Object hand) { damage += amount; }
}
