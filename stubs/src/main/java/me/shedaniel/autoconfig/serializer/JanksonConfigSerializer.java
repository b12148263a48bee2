// Cloth Config stand-in, reading and writing through Jankson.
package me.shedaniel.autoconfig.serializer;

import blue.endless.jankson.Jankson;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> {
    private final Jankson jankson = Jankson.builder().build();
    private final Class<T> configClass;
    private final Path path;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.path = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    public T load() {
        try {
            T config = Files.exists(path) ? jankson.fromJson(jankson.load(path.toFile()), configClass) : configClass.getConstructor().newInstance();
            Files.createDirectories(path.getParent());
            Files.writeString(path, jankson.toJson(config).toJson(true, true));
            return config;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
