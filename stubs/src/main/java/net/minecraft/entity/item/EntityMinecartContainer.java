// Stand-in for Minecraft's EntityMinecartContainer (net.minecraft.entity.item): a minecart that carries an
// inventory of its own size.
package net.minecraft.entity.item;

import net.minecraft.world.World;

public abstract class EntityMinecartContainer extends EntityMinecart {

    public EntityMinecartContainer(World world) {
        super(world);
    }

    public EntityMinecartContainer(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public abstract int getSizeInventory();
}
