/*
 * Mod entry point: registers the config class with a Jankson serializer before calling each event
 * module's register method, so CombatEvents can read the config whenever a hit is blocked.
 */
package com.renrirex;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlesThornedShields implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("ales_thorned_shields");

    @Override
    public void onInitialize() {
        // initialize config
        AutoConfig.register(ThornedShieldsConfig.class, JanksonConfigSerializer::new);

        // initialize all modules
        LOGGER.info("[ATS] Initializing");
        CombatEvents.register();
        PlayerEvents.register();
        ShieldEvents.register();
    }
}
