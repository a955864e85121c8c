// Stand-in for Minecraft's Potion (net.minecraft.potion): a potion effect by id, whether it harms,
// its colour, and how much an attribute modifier of the effect counts at an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class Potion {
    public static final Potion damageBoost = new Potion(5, false, 9643043);
    public static final Potion weakness = new Potion(18, true, 4738376);

    public final int id;
    private final boolean isBadEffect;
    private final int liquidColor;

    protected Potion(int id, boolean isBadEffect, int liquidColor) {
        this.id = id;
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
    }

    /** The modifier's amount at the given amplifier (0: level I). */
    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }
}
