// Stand-in for Minecraft's EntityTameable (net.minecraft.entity.passive): an animal that a player has
// tamed or not, with its owner, and that sits when told.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    protected boolean tamed, sitting;
    protected EntityLivingBase owner;

    public EntityTameable(World world) {
        super(world);
    }

    public boolean isTamed() {
        return tamed;
    }

    public EntityLivingBase getOwner() {
        return owner;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }
}
