// Stand-in for Minecraft's EntityLookHelper (net.minecraft.entity.ai): turns a mob's head towards a point.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;

public class EntityLookHelper {
    private final EntityLiving entity;

    public EntityLookHelper(EntityLiving entity) {
        this.entity = entity;
    }

    public void setLookPositionWithEntity(Entity target, float yawSpeed, float pitchSpeed) {
        double eyes = target instanceof EntityLivingBase ? target.posY + target.getEyeHeight() : target.posY + target.height / 2.0;
        setLookPosition(target.posX, eyes, target.posZ, yawSpeed, pitchSpeed);
    }

    /** Turns the head straight to the point. */
    public void setLookPosition(double x, double y, double z, float yawSpeed, float pitchSpeed) {
        double dx = x - entity.posX, dy = y - (entity.posY + entity.getEyeHeight()), dz = z - entity.posZ;
        entity.rotationYawHead = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        entity.rotationPitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
    }
}
