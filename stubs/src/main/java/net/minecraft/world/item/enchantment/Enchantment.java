// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

public record Enchantment(com.google.gson.JsonObject definition) {
}
