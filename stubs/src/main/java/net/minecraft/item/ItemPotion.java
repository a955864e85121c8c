// Stand-in for Minecraft's ItemPotion (net.minecraft.item): the potion item kind, and whether a potion is
// thrown (a splash potion).
package net.minecraft.item;

public class ItemPotion extends Item {
    /** Whether a potion of that damage value is a splash potion (its splash bit, 16384, is set). */
    public static boolean isSplash(int damage) {
        return (damage & 16384) != 0;
    }
}
