// Stand-in for Minecraft's EntityMinecart (net.minecraft.entity.item): a minecart, an entity that
// players ride; its motion and riders are the Entity's.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityMinecart extends Entity {

    public EntityMinecart(World world) {
        super(world);
    }
}
