// Stand-in for Minecraft's EntityMagmaCube (net.minecraft.entity.monster): a magma cube of a size,
// squished as it hops.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityMagmaCube extends EntityLiving {
    public float squishFactor;
    public float prevSquishFactor;
    private int slimeSize = 1;

    public EntityMagmaCube(World world) {
        super(world);
    }

    public int getSlimeSize() {
        return slimeSize;
    }
}
