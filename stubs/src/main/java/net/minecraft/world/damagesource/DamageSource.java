// Minecraft stand-in.
package net.minecraft.world.damagesource;

import java.util.List;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final Entity entity;
    private final List<String> tags;

    public DamageSource(Entity entity, String... tags) {
        this.entity = entity;
        this.tags = List.of(tags);
    }
    public Entity getEntity() { return entity; }
    public boolean is(String tag) { return tags.contains(tag); }
}
