// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final RandomSource random = new Random()::nextInt;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final Map<BlockPos, Long> scheduledTicks = new HashMap<>();
    protected long gameTime;

    public RegistryAccess registryAccess() { return registryAccess; }
    public RandomSource getRandom() { return random; }
    public long getGameTime() { return gameTime; }
    public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        // Calls onPlace even for an unchanged state; Minecraft skips those.
        state.block().onPlace(state, this, pos, blocks.put(pos, state), false);
        return true;
    }
    public void scheduleTick(BlockPos pos, Block block, int delay) { scheduledTicks.putIfAbsent(pos, gameTime + delay); }
}
