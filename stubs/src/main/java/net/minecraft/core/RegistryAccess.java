// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

    public <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) Objects.requireNonNull(registries.get(key), key::toString);
    }
}
