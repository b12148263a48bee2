/*
 * Runs the entrypoints named in each fabric.mod.json on the classpath, then builds one level,
 * registers thorns and magma walker in it and fires the same events a server would. It prints
 * before-and-after values for a blocked hit on a Thorns III shield, loot added to two chest
 * tables, damage allowed for a wearer and a non-wearer, and the named block melting back into
 * lava, so the output reflects only what the mods' listeners and block do.
 */
package com.renrirex.example;

import java.util.List;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.loot.v3.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;

/** Starts both mods as Fabric Loader does, then plays the game's part. */
public class Main {
    public static void main(String[] args) throws Exception {
        // Main entrypoints run before client ones; each class is built with its no-argument
        // constructor, in the order the class loader lists the files.
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        ServerLevel level = new ServerLevel();
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Identifier thorns = Identifier.withDefaultNamespace("thorns");
        Identifier magmaWalker = Identifier.parse("ales_magma_walker:magma_walker");
        // Registered so that lookups of the thorns key in this level succeed; main itself never
        // reads this definition.
        Registry.register(enchantments, thorns, new Enchantment("{}"));
        // getResourceAsStream gives null when the file isn't on the classpath, so this line would
        // then throw a NullPointerException.
        var data = Main.class.getResourceAsStream("/data/ales_magma_walker/enchantment/magma_walker.json").readAllBytes();
        // The raw JSON is kept as the definition so that the block name can be pulled out of it
        // further down.
        Registry.register(enchantments, magmaWalker, new Enchantment(new String(data)));

        ServerPlayer player = new ServerPlayer(level);
        player.useItem = new ItemStack(Items.SHIELD);
        player.useItem.enchantments.put(ResourceKey.create(Registries.ENCHANTMENT, thorns), 3);
        LivingEntity attacker = new LivingEntity(level);
        // Captured first because the listeners may change both values in place; here they start as
        // 20 health and 0 damage.
        String before = attacker.health + " and " + player.useItem.damage;
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, new DamageSource(attacker), 5, 0, true);
        System.out.println("Attacker health and shield damage: " + before + " -> " + attacker.health + " and " + player.useItem.damage);

        // One nether chest table and one that isn't, both as vanilla sources, to show the contrast
        // in what gets added.
        for (var key : List.of(BuiltInLootTables.NETHER_BRIDGE, BuiltInLootTables.SIMPLE_DUNGEON)) {
            LootTable table = new LootTable();
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, level.registryAccess());
            System.out.println(key.identifier() + " pools added: " + table.pools());
        }

        LivingEntity wearer = new LivingEntity(level);
        wearer.worn.add(new ItemStack(Identifier.withDefaultNamespace("iron_boots")));
        wearer.worn.get(0).enchantments.put(ResourceKey.create(Registries.ENCHANTMENT, magmaWalker), 1);
        var allowDamage = ServerLivingEntityEvents.ALLOW_DAMAGE.invoker();
        // Each tag is tried on the wearer and on the attacker, who wears nothing, at 1 damage.
        for (String tag : List.of(DamageTypeTags.BURN_FROM_STEPPING, DamageTypeTags.IS_FREEZING)) {
            System.out.println(tag + " allowed: wearer " + allowDamage.allowDamage(wearer, new DamageSource(null, tag), 1)
                    + ", non-wearer " + allowDamage.allowDamage(attacker, new DamageSource(null, tag), 1));
        }

        // As its location_changed effect does: the block it names replaces lava.
        String name = enchantments.getValue(magmaWalker).definition().replaceAll("(?s).*\"Name\": \"([^\"]+)\".*", "$1");
        // The pattern's (?s) lets .* span line breaks, and its greedy leading .* makes the last
        // "Name" in the definition the one used; getValue returns null for a name that has no
        // registered block.
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(name));
        BlockPos below = new BlockPos(0, 64, 0);
        // Lava goes in first, so the named block replaces lava as it would in play and its onPlace
        // receives lava as the old state.
        level.setBlockAndUpdate(below, Blocks.LAVA.defaultBlockState());
        level.setBlockAndUpdate(below, block.defaultBlockState());
        System.out.println("Tick " + level.getGameTime() + ": " + name + " under the wearer");
        // Ticks until the scheduled tick replaces the block; the game time printed next is the
        // drawn delay.
        while (level.getBlockState(below).block() == block) {
            level.tick();
        }
        // "?" would mean something other than lava replaced the block.
        System.out.println("Tick " + level.getGameTime() + ": " + (level.getBlockState(below).block() == Blocks.LAVA ? "lava" : "?"));
    }
}
