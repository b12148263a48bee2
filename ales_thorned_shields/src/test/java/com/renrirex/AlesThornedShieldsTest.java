/*
 * Initialises the thorned shields mod once with no config file, then fires AFTER_DAMAGE at a
 * player holding an enchanted shield and reads the outcome from a shared attacker's health and the
 * shield's damage counter.
 */
package com.renrirex;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import me.shedaniel.autoconfig.*;
import me.shedaniel.autoconfig.serializer.*;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class AlesThornedShieldsTest {
    static final Path FILE = Path.of("config/ales_thorned_shields.json5");
    /**
     * Health starts at 20 and is never reset within a test, so 20 minus health is the total the
     * attacker has lost across every hit in that test.
     */
    LivingEntity attacker = new LivingEntity(null);
    ItemStack shield = new ItemStack(Items.SHIELD);

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(FILE);
        new AlesThornedShields().onInitialize();
    }

    /**
     * Puts the thorns level on the shared shield, then reports a hit of base 5 damage and 0 taken
     * to a new player using it.
     */
    float hit(Entity source, boolean blocked, int thornsLevel) {
        shield.enchantments.put(ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("thorns")), thornsLevel);
        ServerPlayer player = new ServerPlayer(null);
        player.useItem = shield;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, new DamageSource(source), 5, 0, blocked);
        return 20 - attacker.health;
    }

    @Test
    void startWritesTheDefaultsThatAnEditChanges() throws Exception {
        // Relies on the file written at start holding the default 2.0; registering again must pick
        // up the edited 3.0.
        Files.writeString(FILE, Files.readString(FILE).replace("\"blockingDamageThorns1\": 2.0", "\"blockingDamageThorns1\": 3.0"));
        assertEquals(3, AutoConfig.register(ThornedShieldsConfig.class, JanksonConfigSerializer::new).getConfig().blockingDamageThorns1);
    }

    @Test
    void blockedHitFromALivingAttackerOnAThornsIIIShieldHurtsIt() {
        // An unblocked hit, and a blocked one from an entity that isn't living, both leave the
        // attacker unhurt.
        assertEquals(0, hit(attacker, false, 3) + hit(new Entity(null), true, 3));
        assertEquals(6, hit(attacker, true, 3));
        assertEquals(2, shield.damage);
    }

    @Test
    void thornsIBesideUnbreakingIIIKeepsItsOwnLevel() {
        shield.enchantments.put(ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("unbreaking")), 3);
        assertNotEquals(6, hit(attacker, true, 1));
    }
}
