// Stand-in for Minecraft's EntityBlaze (net.minecraft.entity.monster): a blaze.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityBlaze extends EntityMob {
    public EntityBlaze(World world) {
        super(world);
    }
}
