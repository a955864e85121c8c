// Stand-in for Minecraft's ItemPotion (net.minecraft.item): the potion item kind; here the type alone.
package net.minecraft.item;

public class ItemPotion extends Item {
}
