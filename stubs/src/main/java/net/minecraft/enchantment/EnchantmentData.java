// Stand-in for Minecraft's EnchantmentData (net.minecraft.enchantment): an enchantment at a level.
package net.minecraft.enchantment;

public class EnchantmentData {
    public final Enchantment enchantmentobj;
    public final int enchantmentLevel;

    public EnchantmentData(Enchantment enchantment, int level) {
        enchantmentobj = enchantment;
        enchantmentLevel = level;
    }
}
