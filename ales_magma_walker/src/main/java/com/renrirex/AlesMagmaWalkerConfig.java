/*
 * Holds the mod's tunable values and reads them from a json5 file in the Fabric config directory,
 * writing a commented default file when none exists. load starts from the field defaults and
 * overrides only the keys it finds, so a partial file is accepted; save renders the current field
 * values through a fixed template. The two boolean settings live under the keys
 * MagmaDamageImmunity and PowderedSnowDamageImmunity, not under their field names.
 */
package com.renrirex;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.fabricmc.loader.api.FabricLoader;

public class AlesMagmaWalkerConfig {
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir()
            .resolve(AlesMagmaWalker.MOD_ID + ".json5");

    /**
     * Probability handed to the loot pool's random-chance condition, meant to lie in 0.0 to 1.0.
     */
    public float lootChance = 0.075F;
    public int temporaryMagmaMinTicks = 100;
    public int temporaryMagmaRandomTicks = 80;
    public boolean enableMagmaDamageImmunity = true;
    public boolean enableFreezeDamageImmunity = true;

    public static AlesMagmaWalkerConfig load() {
        AlesMagmaWalkerConfig config = new AlesMagmaWalkerConfig();

        // A missing file is created from the defaults, giving users a commented template to edit.
        if (!Files.exists(CONFIG_PATH)) {
            config.save();
            return config;
        }

        try (
                Reader fileReader = Files.newBufferedReader(CONFIG_PATH);
                JsonReader jsonReader = new JsonReader(fileReader)
        ) {
            // Lenient parsing allows the comments in the json5 file
            jsonReader.setLenient(true);
            // getAsJsonObject throws if the top level is not an object, which lands in the catch
            // below.
            JsonObject json = JsonParser.parseReader(jsonReader).getAsJsonObject();

            // Absent keys keep their default; a present key whose value cannot be read as the
            // expected type throws.
            if (json.has("lootChance")) {
                config.lootChance = json.get("lootChance").getAsFloat();
            }
            if (json.has("temporaryMagmaMinTicks")) {
                config.temporaryMagmaMinTicks = json.get("temporaryMagmaMinTicks").getAsInt();
            }
            if (json.has("temporaryMagmaRandomTicks")) {
                config.temporaryMagmaRandomTicks = json.get("temporaryMagmaRandomTicks").getAsInt();
            }
            if (json.has("MagmaDamageImmunity")) {
                config.enableMagmaDamageImmunity = json.get("MagmaDamageImmunity").getAsBoolean();
            }
            if (json.has("PowderedSnowDamageImmunity")) {
                config.enableFreezeDamageImmunity = json.get("PowderedSnowDamageImmunity").getAsBoolean();
            }
        } catch (Exception ignored) {
            // Any failure rewrites the file from the current object, which keeps values parsed
            // before the failing key; for example, a valid lootChance followed by a
            // temporaryMagmaMinTicks of "abc" saves that lootChance with default ticks and
            // booleans, replacing the user's text.
            config.save();
        }

        return config;
    }

    public void save() {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            // Locale.ROOT keeps a dot as the decimal separator whatever the default locale, and
            // %.3f rounds lootChance to three places, so 0.12345 is written as 0.123; %% in the
            // comment text emits a single percent sign.
            String content = String.format(
                    Locale.ROOT,
                    """
                    {
                      // Chance for a Magma Walker book to appear in configured loot sources.
                      // Format: 0.0 to 1.0. Example: 0.075 = 7.5%%.
                      // Default: 0.075
                      "lootChance": %.3f,

                      // Minimum time before temporary magma turns back into lava.
                      // 20 ticks = 1 second.
                      // Default: 100 ticks
                      "temporaryMagmaMinTicks": %d,

                      // Max extra random amount of ticks added to the minimum time.
                      // 20 ticks = 1 second.
                      // Default: 80 ticks
                      "temporaryMagmaRandomTicks": %d,

                      // Whether the enchantment protects its wearer from magma block damage.
                      // Default: true
                      "MagmaDamageImmunity": %s,

                      // Whether Magma Walker protects its wearer from freezing from powdered snow.
                      // Default: true
                      "PowderedSnowDamageImmunity": %s
                    }
                    """,
                    lootChance,
                    temporaryMagmaMinTicks,
                    temporaryMagmaRandomTicks,
                    enableMagmaDamageImmunity,
                    enableFreezeDamageImmunity
            );
            // writeString creates or truncates the file; an IOException here or in
            // createDirectories is swallowed, leaving the in-memory values in use.
            Files.writeString(CONFIG_PATH, content);
        } catch (IOException ignored) {
        }
    }
}
