// Stand-in for Minecraft's EntityLightningBolt (net.minecraft.entity.effect): a lightning bolt at a
// place; its random seed gives the bolt's shape.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    public long boltVertex;

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        setLocationAndAngles(x, y, z, 0.0F, 0.0F);
        boltVertex = rand.nextLong();
    }
}
