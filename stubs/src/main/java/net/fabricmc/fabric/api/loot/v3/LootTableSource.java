// Fabric API stand-in.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA, DATA_PACK;

    /**
     * Fabric also counts its MOD source as builtin.
     */
    public boolean isBuiltin() { return this == VANILLA; }
}
