package com.renrirex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class AlesThornedShieldsTest {
    static final Path FILE = Path.of("config/ales_thorned_shields.json5");
    LivingEntity attacker = new LivingEntity(null);
    ItemStack shield = new ItemStack(Items.SHIELD);

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
    }

    /** The health the attacker has lost after hitting a player who uses the shield. */
    float hit(String enchantment, Entity source, boolean blocked) {
        shield.enchant(ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(enchantment)), 3);
        ServerPlayer player = new ServerPlayer(null);
        player.useItem = shield;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, new DamageSource(source), 5, 0, blocked);
        return 20 - attacker.health;
    }

    @Test
    void startWritesTheDefaultsThatAnEditDisables() throws Exception {
        Files.writeString(FILE, Files.readString(FILE).replace("\"enabled\": true", "\"enabled\": false"));
        AutoConfig.register(ThornedShieldsConfig.class, JanksonConfigSerializer::new);
        assertEquals(0, hit("thorns", attacker, true));
        Files.delete(FILE);
        AutoConfig.register(ThornedShieldsConfig.class, JanksonConfigSerializer::new);
    }

    @Test
    void blockedHitFromALivingAttackerOnAThornsIIIShieldHurtsIt() {
        assertEquals(0, hit("unbreaking", attacker, true) + hit("thorns", attacker, false) + hit("thorns", new Entity(null), true));
        assertEquals(6, hit("thorns", attacker, true));
        assertEquals(2, shield.damage);
    }
}
