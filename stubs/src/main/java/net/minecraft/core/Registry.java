// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, T> entries = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        // Overwrites a repeated id; Minecraft's registries reject duplicate keys.
        registry.entries.put(ResourceKey.create(registry.key, id), value);
        return value;
    }
    public Optional<ResourceKey<T>> get(ResourceKey<T> valueKey) { return Optional.of(valueKey).filter(entries::containsKey); }
    public ResourceKey<T> getOrThrow(ResourceKey<T> valueKey) { return get(valueKey).orElseThrow(); }
    public T getValue(Identifier id) { return entries.get(ResourceKey.create(key, id)); }
}
