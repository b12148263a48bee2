/*
 * Fabric client initializer whose client startup hook performs no work.
 */
package com.renrirex.alesmagmawalker.client;

import net.fabricmc.api.ClientModInitializer;

public class AlesMagmaWalkerClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
