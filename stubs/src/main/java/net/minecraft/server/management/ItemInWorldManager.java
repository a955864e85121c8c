// Stand-in for Minecraft's ItemInWorldManager (net.minecraft.server.management): how a server player
// uses items in its world (the client's player follows the same rules for its own use).
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemInWorldManager {
    public World theWorld;

    public ItemInWorldManager(World world) {
        this.theWorld = world;
    }

    /** The held item's right-click (onItemRightClick): the stack it gives back is held in its place, none once used up. */
    public void tryUseItem(EntityPlayer player, World world, ItemStack stack) {
        ItemStack used = stack.getItem().onItemRightClick(stack, world, player);
        player.inventory.mainInventory[player.inventory.currentItem] = used == null || used.stackSize <= 0 ? null : used;
    }

    /**
     * A right-click on a block's side: the block's activation (onBlockActivated), then, unless it acted, the
     * held item's use on it (onItemUse: an item block places its block); whether either acted.
     */
    public boolean activateBlockOrUseItem(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side,
                                          float hitX, float hitY, float hitZ) {
        boolean acted = world.getBlock(x, y, z).onBlockActivated(world, x, y, z, player, side, hitX, hitY, hitZ);
        if (!acted && stack != null) {
            acted = stack.tryPlaceItemIntoWorld(player, world, x, y, z, side, hitX, hitY, hitZ);
            if (stack.stackSize <= 0) player.inventory.mainInventory[player.inventory.currentItem] = null;
        }
        return acted;
    }
}
