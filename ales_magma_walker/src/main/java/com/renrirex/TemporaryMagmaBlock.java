/*
 * Placing this block asks the level for one scheduled tick after a randomised delay; when that
 * tick fires, the position is overwritten with default lava, so the block's lifetime is fixed at
 * the moment it is placed.
 */
package com.renrirex;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MagmaBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/** Magma that Magma Walker places over lava; it turns back into lava some ticks later. */
public class TemporaryMagmaBlock extends MagmaBlock {
    public TemporaryMagmaBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // nextInt's bound is exclusive, so the +1 makes the delay span min to min+random
        // inclusive; with 100 and 80 it falls in 100..180.
        int delay = AlesMagmaWalker.CONFIG.temporaryMagmaMinTicks
                + level.getRandom().nextInt(AlesMagmaWalker.CONFIG.temporaryMagmaRandomTicks + 1);
        level.scheduleTick(pos, this, delay);
    }

    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        level.setBlockAndUpdate(pos, Blocks.LAVA.defaultBlockState());
    }
}
