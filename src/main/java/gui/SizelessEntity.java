/*
 * A zero-size entity used as a mount, which removes itself on the server as soon as it has no
 * rider. It never moves through moveEntity, takes no fall handling and saves nothing to NBT. On
 * the client it jumps straight to each position the server sends.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class SizelessEntity extends Entity {
    
    public SizelessEntity(World world) {
        super(world);
        // Zero width and height give it an empty bounding box.
        this.setSize(0.0F, 0.0F);
    }

    @Override
    public double getYOffset() {
        return 0.5;
    }

    @Override
    protected void entityInit() {
    }
    
    @Override
    public void onUpdate() {
        super.onUpdate();
        // on the server, remove the entity once nobody rides it
        if (worldObj != null && !worldObj.isRemote && riddenByEntity == null) {
            // Setting isDead lets the world remove it on a later update, so an unridden instance
            // lasts about one tick.
            isDead = true;
        }
    }

    @Override
    public boolean canBeCollidedWith() {
        return true;
    }

    @Override
    public boolean canBePushed() {
        return true;
    }

    /**
     * Empty, so motion and collisions never move it; only setPosition does.
     */
    @Override
    public void moveEntity(double x, double y, double z) {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    /**
     * Nothing is written, so a reloaded instance has no saved rider data.
     */
    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }

    @Override
    public boolean canAttackWithItem() {
        return false;
    }

    @Override
    public boolean isInvisible() {
        return false;
    }

    @Override
    protected void fall(float distance) {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void setPositionAndRotation2(double x, double y, double z, float yaw, float pitch, int increments) {
        // The position is set directly, with no smoothing over increments.
        this.setPosition(x, y, z);
        this.setRotation(yaw, pitch);
    }

}
