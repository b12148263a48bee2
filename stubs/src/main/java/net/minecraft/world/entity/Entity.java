// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSources;

public class Entity {
    private final ServerLevel level;

    public Entity(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return level; }
    public DamageSources damageSources() { return new DamageSources(); }
}
