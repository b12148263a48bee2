// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class ServerLevel extends net.minecraft.world.level.Level {
    public void tick() {
        gameTime++;
        for (BlockPos pos : java.util.List.copyOf(scheduledTicks.keySet())) {
            if (scheduledTicks.get(pos) <= gameTime) {
                scheduledTicks.remove(pos);
                var state = getBlockState(pos);
                state.block().tick(state, this, pos, getRandom());
            }
        }
    }
}
