// Stand-in for Minecraft's EntityArrow (net.minecraft.entity.projectile): an arrow shot by an entity,
// placed where its shooter stands, facing the shooter's way. It does not fly.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityArrow extends Entity {
    public Entity shootingEntity;

    public EntityArrow(World world, EntityLivingBase shooter) {
        super(world);
        this.shootingEntity = shooter;
        setLocationAndAngles(shooter.posX, shooter.posY, shooter.posZ, shooter.rotationYaw, shooter.rotationPitch);
    }
}
