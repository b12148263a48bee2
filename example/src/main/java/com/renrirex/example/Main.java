package com.renrirex.example;

import com.google.gson.*;
import java.io.InputStreamReader;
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

/** Starts both mods as Fabric Loader does, then plays the game's part on made-up entities. */
public class Main {
    public static void main(String[] args) {
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        ServerLevel level = new ServerLevel();
        Registry<Enchantment> enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        var thorns = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("thorns"));
        var magmaWalker = ResourceKey.create(Registries.ENCHANTMENT, Identifier.parse("ales_magma_walker:magma_walker"));
        Registry.register(enchantments, thorns.identifier(), new Enchantment(new JsonObject()));
        var data = Main.class.getResourceAsStream("/data/ales_magma_walker/enchantment/magma_walker.json");
        Registry.register(enchantments, magmaWalker.identifier(), new Enchantment(JsonParser.parseReader(new InputStreamReader(data)).getAsJsonObject()));

        ServerPlayer player = new ServerPlayer(level);
        player.useItem = new ItemStack(Items.SHIELD);
        player.useItem.enchant(thorns, 3);
        LivingEntity attacker = new LivingEntity(level);
        Runnable show = () -> System.out.println("Attacker health " + attacker.health + ", shield damage " + player.useItem.damage);
        show.run();
        ServerLivingEntityEvents.AFTER_DAMAGE.invoker().afterDamage(player, new DamageSource(attacker), 5, 0, true);
        show.run();

        for (var key : List.of(BuiltInLootTables.NETHER_BRIDGE, BuiltInLootTables.SIMPLE_DUNGEON)) {
            LootTable table = new LootTable();
            LootTableEvents.MODIFY.invoker().modifyLootTable(key, table, LootTableSource.VANILLA, level.registryAccess());
            System.out.println(key.identifier() + " pools added: " + table.pools());
        }

        LivingEntity wearer = new LivingEntity(level);
        wearer.worn.add(new ItemStack(Identifier.withDefaultNamespace("iron_boots")));
        wearer.worn.get(0).enchant(magmaWalker, 1);
        for (String tag : List.of(DamageTypeTags.BURN_FROM_STEPPING, DamageTypeTags.IS_FREEZING)) {
            var allowDamage = ServerLivingEntityEvents.ALLOW_DAMAGE.invoker();
            System.out.println(tag + " allowed: wearer " + allowDamage.allowDamage(wearer, new DamageSource(null, tag), 1)
                    + ", non-wearer " + allowDamage.allowDamage(attacker, new DamageSource(null, tag), 1));
        }

        // The enchantment's location_changed effect: the block it names replaces the lava under the wearer.
        JsonObject effect = enchantments.getValue(magmaWalker.identifier()).definition().getAsJsonObject("effects")
                .getAsJsonArray("minecraft:location_changed").get(0).getAsJsonObject().getAsJsonObject("effect");
        String name = effect.getAsJsonObject("block_state").getAsJsonObject("state").get("Name").getAsString();
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(name));
        BlockPos below = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(below, Blocks.LAVA.defaultBlockState());
        level.setBlockAndUpdate(below, block.defaultBlockState());
        Runnable showBlock = () -> System.out.println("Tick " + level.getGameTime() + ": "
                + (level.getBlockState(below).block() == block ? name : "lava") + " under the wearer");
        showBlock.run();
        while (level.getBlockState(below).block() == block) {
            level.tick();
        }
        showBlock.run();
    }
}
