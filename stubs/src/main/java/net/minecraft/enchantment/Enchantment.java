// Stand-in for Minecraft's Enchantment (net.minecraft.enchantment): an enchantment kind by id,
// with its weight, level range and name.
package net.minecraft.enchantment;

import net.minecraft.item.ItemStack;

public abstract class Enchantment {
    public static final Enchantment[] enchantmentsList = new Enchantment[256];
    public final int effectId;
    private final int weight;
    public EnumEnchantmentType type;
    protected String name;

    protected Enchantment(int id, int weight, EnumEnchantmentType type) {
        effectId = id;
        this.weight = weight;
        this.type = type;
        if (enchantmentsList[id] != null) throw new IllegalArgumentException("Duplicate enchantment id!");
        enchantmentsList[id] = this;
    }

    public int getWeight() {
        return weight;
    }

    public int getMinLevel() {
        return 1;
    }

    public int getMaxLevel() {
        return 1;
    }

    public int getMinEnchantability(int level) {
        return 1 + level * 10;
    }

    public int getMaxEnchantability(int level) {
        return getMinEnchantability(level) + 5;
    }

    /** Whether the enchantment may go on the stack: by the kind of items its type takes. */
    public boolean canApply(ItemStack stack) {
        return type.canEnchantItem(stack.getItem());
    }

    public Enchantment setName(String name) {
        this.name = name;
        return this;
    }

    public String getTranslatedName(int level) {
        return getName() + " " + level;
    }

    public String getName() {
        return "enchantment." + name;
    }
}
