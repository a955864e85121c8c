// Stand-in for Minecraft's Potion (net.minecraft.potion): a potion effect by id (kept in potionTypes), its
// name and icon, whether it harms, its colour, and how much an attribute modifier of the effect counts at
// an amplifier.
package net.minecraft.potion;

import net.minecraft.entity.ai.attributes.AttributeModifier;

public class Potion {
    public static final Potion[] potionTypes = new Potion[32];
    public static final Potion regeneration = new Potion(10, false, 13458603).setPotionName("potion.regeneration").setIconIndex(7, 0);
    public static final Potion damageBoost = new Potion(5, false, 9643043).setPotionName("potion.damageBoost").setIconIndex(4, 0);
    public static final Potion weakness = new Potion(18, true, 4738376).setPotionName("potion.weakness").setIconIndex(5, 2);
    public static final Potion moveSpeed = new Potion(1, false, 0).setPotionName("potion.moveSpeed");
    public static final Potion moveSlowdown = new Potion(2, true, 0).setPotionName("potion.moveSlowdown");
    public static final Potion invisibility = new Potion(14, false, 0).setPotionName("potion.invisibility");

    public final int id;
    private final boolean isBadEffect;
    private final int liquidColor;
    private String name = "";
    private int statusIconIndex = -1;

    protected Potion(int id, boolean isBadEffect, int liquidColor) {
        this.id = id;
        this.isBadEffect = isBadEffect;
        this.liquidColor = liquidColor;
        potionTypes[id] = this;
    }

    public Potion setPotionName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }

    /** The icon's cell in the 8-wide grid of the inventory sheet. */
    protected Potion setIconIndex(int column, int row) {
        this.statusIconIndex = column + row * 8;
        return this;
    }

    public int getStatusIconIndex() {
        return statusIconIndex;
    }

    /**
     * Called when the effect ends on the entity; the stand-in keeps no attribute modifiers of its own,
     * so a subclass adds what the effect undoes.
     */
    public void removeAttributesModifiersFromEntity(net.minecraft.entity.EntityLivingBase entity,
            net.minecraft.entity.ai.attributes.BaseAttributeMap attributes, int amplifier) {
    }

    /** Called when the effect starts on the entity (see removeAttributesModifiersFromEntity). */
    public void applyAttributesModifiersToEntity(net.minecraft.entity.EntityLivingBase entity,
            net.minecraft.entity.ai.attributes.BaseAttributeMap attributes, int amplifier) {
    }

    /** The modifier's amount at the given amplifier (0: level I). */
    public double func_111183_a(int amplifier, AttributeModifier modifier) {
        return modifier.getAmount() * (amplifier + 1);
    }
}
