// Minecraft stand-in.
package net.minecraft.tags;

public final class DamageTypeTags {
    public static final String BURN_FROM_STEPPING = "minecraft:burn_from_stepping";
    public static final String IS_FREEZING = "minecraft:is_freezing";
}
