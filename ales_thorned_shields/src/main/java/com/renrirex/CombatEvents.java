package com.renrirex;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class CombatEvents {
    public static void register() {
        AlesThornedShields.LOGGER.info("[ATS] CombatEvents registered");

        // Runs after damage is applied; the blocked flag means a shield absorbed the hit.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, takenDamage, blocked) -> {
            // check that what entity (target) took damage is a player
            if (entity instanceof ServerPlayer player) {
                // check if damage was blocked, return if it is not
                if (!blocked) return;

                // load config
                ThornedShieldsConfig config = AutoConfig.getConfigHolder(ThornedShieldsConfig.class).getConfig();

                // check if mod is disabled
                if (!config.enabled) return;

                // get the item the player is blocking with
                ItemStack shield = player.getUseItem();

                // check who is/what was source of attack, return if it was not living entity (like TNT, fall, etc.)
                Entity sourceEntity = source.getEntity();
                // Only living attackers can be hurt back; fall, explosions and other sourceless
                // damage are ignored.
                if (sourceEntity instanceof LivingEntity attacker) {

                    // check if shield has thorns
                    String enchantData = shield.getEnchantments().toString();
                    // Thorns is detected in the text form of the shield's enchantment list.
                    if (!enchantData.contains("minecraft:thorns")) return;

                    // get thorns level
                    int thornsLevel = 1;
                    // Level 3 is checked before 2, and anything else falls back to level 1.
                    enchantData = enchantData.replaceFirst("(?s).*?minecraft:thorns.*?(=>\\d).*", "$1");
                    if (enchantData.contains("=>3")) {
                        thornsLevel = 3;
                    } else if (enchantData.contains("=>2")) {
                        thornsLevel = 2;
                    }

                    // check blocking chance
                    // The default branch cannot be reached because the level is always 1, 2 or 3.
                    int blockingChance = switch (thornsLevel) {
                        case 1 -> config.blockingChanceThorns1;
                        case 2 -> config.blockingChanceThorns2;
                        case 3 -> config.blockingChanceThorns3;
                        default -> 0;
                    };
                    // check lies in [0, 100), so a chance of 50 passes when check is below 50, 100
                    // always passes and 0 never does.
                    double check = Math.random() * 100;
                    if (check >= blockingChance) {
                        return;
                    }

                    // check blocking damage
                    float blockingDamage = switch (thornsLevel) {
                        case 1 -> config.blockingDamageThorns1;
                        case 2 -> config.blockingDamageThorns2;
                        case 3 -> config.blockingDamageThorns3;
                        default -> 0;
                    };

                    // damage the shield
                    if (config.blockingDurabilityConsumption) {
                        // Durability is only spent after the chance roll passes, and before the
                        // attacker is hurt.
                        shield.hurtAndBreak(config.blockingDurabilityConsumptionAmount, player, player.getUsedItemHand());
                    }

                    // damage the entity
                    attacker.hurtServer(player.level(), attacker.damageSources().thorns(player), blockingDamage);
                }
            }
        });
    }
}
