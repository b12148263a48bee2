// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * No stepping damage here, unlike Minecraft's magma.
 */
public class MagmaBlock extends Block {
    public MagmaBlock(Properties properties) { super(properties); }
}
