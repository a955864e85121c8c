// Stand-in for Minecraft's EnchantmentData (net.minecraft.enchantment): an enchantment at a level, weighted
// as the enchantment is.
package net.minecraft.enchantment;

import net.minecraft.util.WeightedRandom;

public class EnchantmentData extends WeightedRandom.Item {
    public final Enchantment enchantmentobj;
    public final int enchantmentLevel;

    public EnchantmentData(Enchantment enchantment, int level) {
        super(enchantment.getWeight());
        enchantmentobj = enchantment;
        enchantmentLevel = level;
    }
}
