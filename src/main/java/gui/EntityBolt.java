package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * A bolt thrown by a player to feel out anomalies: the longer the throw was charged (0.2 to 1),
 * the faster it leaves the hand. It lies where it lands.
 */
public class EntityBolt extends EntityThrowable {
    /** How long the throw was charged, from 0.2 to 1. */
    public final float charge;

    public EntityBolt(World world) {
        super(world);
        this.charge = 1.0F;
    }

    public EntityBolt(World world, float charge, EntityLivingBase thrower) {
        super(world, thrower);
        this.charge = charge;
        // The parent aimed the throw at full speed before charge was set: slowed here to the charge.
        motionX *= charge;
        motionY *= charge;
        motionZ *= charge;
    }

    /** A full charge throws the bolt at 1.5 blocks a tick. */
    @Override
    protected float func_70182_d() {
        return 1.5F;
    }

    @Override
    protected void onImpact(MovingObjectPosition hit) {
        // The bolt stops and lies where it hit.
        motionX = 0;
        motionY = 0;
        motionZ = 0;
    }
}
