// Stand-in for Minecraft's EntityFireball (net.minecraft.entity.projectile): a fireball in flight; here
// the type alone.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity {

    public EntityFireball(World world) {
        super(world);
    }
}
