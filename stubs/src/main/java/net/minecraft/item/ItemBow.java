// Stand-in for Minecraft's ItemBow (net.minecraft.item): the bow item kind; here the type alone.
package net.minecraft.item;

public class ItemBow extends Item {
}
