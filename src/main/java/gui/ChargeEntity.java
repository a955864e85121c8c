package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class ChargeEntity extends EntityThrowable {
    private static final String CLASS_ID = "CL_00001726";

    public ChargeEntity(World world) {
        super(world);
    }

    public ChargeEntity(World world, EntityLivingBase state) {
        super(world, state);
    }

    public ChargeEntity(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    protected float getGravityVelocity() {
        return 0.07F;
    }

    @Override
    protected float func_70182_d() {
        return 0.7F;
    }

    @Override
    protected float func_70183_g() {
        return -20f;
    }

    @Override
    protected void onImpact(MovingObjectPosition item) {
        // On a remote (client) world no effect or orbs are produced and the bottle stays.
        if (!worldObj.isRemote) {
            // Position is rounded to whole coordinates for the particle call.
            worldObj.playAuxSFX(2002, (int) Math.round(posX), (int) Math.round(posY), (int) Math.round(posZ), 0);
            // Split the total into several orbs until nothing is left
            for (int points = 3 + worldObj.rand.nextInt(5) + worldObj.rand.nextInt(5); points > 0; ) {
                int pointAmount = EntityXPOrb.getXPSplit(points);
                points -= pointAmount;
                worldObj.spawnEntityInWorld(new EntityXPOrb(worldObj, posX, posY, posZ, pointAmount));
            }
            // The bottle is removed after the orbs, and only in the same branch.
            setDead();
        }
    }
}
