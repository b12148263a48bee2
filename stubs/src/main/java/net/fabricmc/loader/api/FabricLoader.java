// Fabric Loader stand-in: entrypoints come from each fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    /**
     * A new loader each call; Fabric returns one shared instance.
     */
    public static FabricLoader getInstance() { return new FabricLoader(); }
    public Path getConfigDir() { return Path.of("config"); }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (URL url : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
                JsonObject declared = JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints");
                for (JsonElement name : declared.has(key) ? declared.getAsJsonArray(key) : new JsonArray()) {
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return entrypoints;
    }
}
