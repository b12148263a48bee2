// Cloth Config stand-in.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.BiFunction;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

public final class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass,
            BiFunction<Config, Class<T>, JanksonConfigSerializer<T>> serializerFactory) {
        T config = serializerFactory.apply(configClass.getAnnotation(Config.class), configClass).load();
        ConfigHolder<T> holder = () -> config;
        // Replaces an earlier holder; Cloth Config throws on registering a class twice.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        return (ConfigHolder<T>) HOLDERS.get(configClass);
    }
}
