// Stand-in for Minecraft's EntityMooshroom (net.minecraft.entity.passive): a mushroom cow.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMooshroom extends EntityCow {
    public EntityMooshroom(World world) {
        super(world);
    }
}
