// Stand-in for Minecraft's EnumAction (net.minecraft.item): how an item is used while held down.
package net.minecraft.item;

public enum EnumAction {
    none, eat, drink, block, bow
}
