/*
 * Logs its registration and attaches a server join listener whose body is empty.
 */
package com.renrirex;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;

public class PlayerEvents {
    public static void register() {
        AlesThornedShields.LOGGER.info("[ATS] PlayerEvents registered");

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
        });
    }
}
