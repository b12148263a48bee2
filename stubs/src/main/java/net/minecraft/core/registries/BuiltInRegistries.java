// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    /**
     * Unknown ids give null here; Minecraft's block registry gives air.
     */
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK);
}
