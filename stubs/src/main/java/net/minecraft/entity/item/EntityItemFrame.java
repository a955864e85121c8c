// Stand-in for Minecraft's EntityItemFrame (net.minecraft.entity.item): an item frame on a wall and the
// item it shows.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItemFrame extends Entity {
    private ItemStack displayedItem;

    public EntityItemFrame(World world) {
        super(world);
    }

    public ItemStack getDisplayedItem() {
        return displayedItem;
    }

    public void setDisplayedItem(ItemStack stack) {
        displayedItem = stack;
    }
}
