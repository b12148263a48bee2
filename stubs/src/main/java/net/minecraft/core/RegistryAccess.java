// Minecraft stand-in: a level's registries, each there from the start.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
        // Creates a missing registry; Minecraft's lookupOrThrow throws instead.
        return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>(key));
    }
}
