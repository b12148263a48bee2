// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public float health = 20;
    public ItemStack useItem;
    public final List<ItemStack> worn = new ArrayList<>();

    public LivingEntity(ServerLevel level) { super(level); }
    public ItemStack getUseItem() { return useItem; }
    public Object getUsedItemHand() { return null; }
    /**
     * Subtracts the raw amount; Minecraft's applies armour and invulnerability.
     */
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        health -= amount;
        return true;
    }
}
