// Stand-in for Minecraft's EnumEnchantmentType (net.minecraft.enchantment): what kind of item an
// enchantment applies to.
package net.minecraft.enchantment;

public enum EnumEnchantmentType {
    all, armor, armor_feet, armor_legs, armor_torso, armor_head, weapon, digger, fishing_rod, breakable, bow
}
