// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block LAVA = new Block(new Properties());
    public static final Block MAGMA_BLOCK = new MagmaBlock(new Properties());
}
