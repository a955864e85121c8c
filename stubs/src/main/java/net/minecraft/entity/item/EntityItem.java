// Stand-in for Minecraft's EntityItem (net.minecraft.entity.item): an item stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
        setSize(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z) {
        this(world);
        setPosition(x, y, z);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.stack = stack;
        // The game keeps an item entity's stack under watched id 10.
        dataWatcher.updateObject(10, stack);
    }

    public ItemStack getEntityItem() {
        return stack;
    }

}
