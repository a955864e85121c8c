// Stand-in for Minecraft's EntityArrow (net.minecraft.entity.projectile): an arrow shot by an entity,
// placed where its shooter stands, facing the shooter's way, or at a point. It does not fly.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

public class EntityArrow extends Entity implements IProjectile {
    public Entity shootingEntity;
    /** 1 when a player may pick the arrow up. */
    public int canBePickedUp;

    public EntityArrow(World world, EntityLivingBase shooter) {
        super(world);
        this.shootingEntity = shooter;
        setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
    }

    /** An arrow at a point, with no shooter. */
    public EntityArrow(World world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
