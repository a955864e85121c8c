// Stand-in for Minecraft's EntityXPOrb (net.minecraft.entity.item): an experience orb worth some
// points, placed at a point. Here a total is not split: one orb takes all of it.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int xpValue;

    public EntityXPOrb(World world, double x, double y, double z, int value) {
        super(world);
        setPosition(x, y, z);
        this.xpValue = value;
    }

    /** The points of the next orb split off the given total. */
    public static int getXPSplit(int total) {
        return total;
    }
}
