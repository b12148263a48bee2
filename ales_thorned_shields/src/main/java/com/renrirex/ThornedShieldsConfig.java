/*
 * Holds the settings AutoConfig saves as ales_thorned_shields; CombatEvents reads them on each
 * blocked hit, choosing fields by the shield's Thorns level (1 to 3).
 */
package com.renrirex;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.cloth.clothconfig.shadowed.blue.endless.jankson.Comment;

@Config(name = "ales_thorned_shields")
public class ThornedShieldsConfig implements ConfigData {

    /**
     * When false, CombatEvents returns before any thorns check.
     */
    public boolean enabled = true;

    /**
     * Compared against Math.random()*100: 50 fires about half the time, 100 always, 0 never.
     */
    @Comment("chance for shield with Thorns I to activate (in %)\n default is 50%.")
    public int blockingChanceThorns1 = 50;
    @Comment("chance for shield with Thorns II to activate (in %)\n default is 75%.")
    public int blockingChanceThorns2 = 75;
    @Comment("chance for shield with Thorns III to activate (in %)\n default is 100%.")
    public int blockingChanceThorns3 = 100;

    /**
     * Dealt to the attacker as thorns damage from the player.
     */
    @Comment("amount of damage shield with Thorns I should reflect (2.0 = 1 heart)\n default is 2.0.")
    public float blockingDamageThorns1 = 2.0f;
    @Comment("amount of damage shield with Thorns II should reflect (2.0 = 1 heart)\n default is 4.0.")
    public float blockingDamageThorns2 = 4.0f;
    @Comment("amount of damage shield with Thorns III should reflect (2.0 = 1 heart)\n default is 6.0.")
    public float blockingDamageThorns3 = 6.0f;

    @Comment("whether it should consume durability if Thorns activates\n default is true.")
    public boolean blockingDurabilityConsumption = true;
    /**
     * Only used when blockingDurabilityConsumption is true.
     */
    @Comment("amount of durability that should be consumed when Thorns activates\n default is 2.")
    public int blockingDurabilityConsumptionAmount = 2;
}
