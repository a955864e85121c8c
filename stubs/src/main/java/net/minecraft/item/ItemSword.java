// Stand-in for Minecraft's ItemSword (net.minecraft.item): the sword item kind; here the type alone.
package net.minecraft.item;

public class ItemSword extends Item {
}
