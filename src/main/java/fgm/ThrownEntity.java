package fgm;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A thrown weapon (a grenade and the like) of a numeric id: told when it hits an entity, it is
 * spent; subclasses add what the hit does and how the thrown model is turned when drawn.
 */
public class ThrownEntity extends Entity {
    public final int id;

    public ThrownEntity(int id, World world) {
        super(world);
        this.id = id;
    }

    @Override
    protected void entityInit() {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    /** The thrown stack hit the entity; the thrower was the attacker. True when the hit counted. */
    public boolean onImpact(ItemStack hit, Entity entity, Entity attacker) {
        setDead();
        return true;
    }

    /** Turns the model before it is drawn; nothing by default. */
    public void transformForRender() {
    }

    /** How fast the entity moves, in blocks a tick. */
    public static double getSpeed(Entity entity) {
        return Math.sqrt(entity.motionX * entity.motionX + entity.motionY * entity.motionY + entity.motionZ * entity.motionZ);
    }
}
