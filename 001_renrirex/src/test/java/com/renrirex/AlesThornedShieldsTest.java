package com.renrirex;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.*;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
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
        new AlesThornedShields().onInitialize();
    }

    float hit(Entity source, boolean blocked) {
        shield.enchantments.put(ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("thorns")), 3);
        ServerPlayer player = new ServerPlayer(null);
        player.useItem = shield;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, new DamageSource(source), 5, 0, blocked);
        return 20 - attacker.health;
    }

    @Test
    void startWritesTheDefaultsThatAnEditChanges() throws Exception {
        Files.writeString(FILE, Files.readString(FILE).replace("\"blockingDamageThorns1\": 2.0", "\"blockingDamageThorns1\": 3.0"));
        assertEquals(3, AutoConfig.register(ThornedShieldsConfig.class, JanksonConfigSerializer::new).getConfig().blockingDamageThorns1);
    }

    @Test
    void blockedHitFromALivingAttackerOnAThornsIIIShieldHurtsIt() {
        assertEquals(0, hit(attacker, false) + hit(new Entity(null), true));
        assertEquals(6, hit(attacker, true));
        assertEquals(2, shield.damage);
    }
}
