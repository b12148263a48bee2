// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class Items {
    public static final Identifier BOOK = Identifier.withDefaultNamespace("book");
    public static final Identifier SHIELD = Identifier.withDefaultNamespace("shield");
}
