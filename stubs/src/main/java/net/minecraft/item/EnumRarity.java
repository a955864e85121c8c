// Stand-in for Minecraft's EnumRarity (net.minecraft.item): how rare an item is shown.
package net.minecraft.item;

public enum EnumRarity {
    common, uncommon, rare, epic
}
