// Stand-in for Minecraft's ItemMinecart (net.minecraft.item): a minecart item, of the kind of cart it
// places (0 plain, 1 chest, 2 furnace, 3 TNT, 4 spawner, 5 hopper).
package net.minecraft.item;

public class ItemMinecart extends Item {
    public int minecartType;

    public ItemMinecart(int type) {
        this.minecartType = type;
        setMaxStackSize(1);
    }
}
