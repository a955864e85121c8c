// Stand-in for Minecraft's EntityMagmaCube (net.minecraft.entity.monster): a magma cube, a slime of a size,
// squished as it hops.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {

    public EntityMagmaCube(World world) {
        super(world);
    }
}
