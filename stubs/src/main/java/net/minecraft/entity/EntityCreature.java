// Stand-in for Minecraft's EntityCreature (net.minecraft.entity): a mob that walks to places.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityCreature extends EntityLiving {
    public EntityCreature(World world) {
        super(world);
    }
}
