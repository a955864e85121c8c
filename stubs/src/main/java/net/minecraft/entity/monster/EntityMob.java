// Stand-in for Minecraft's EntityMob (net.minecraft.entity.monster): a hostile creature. It goes for the
// closest vulnerable player within 16 blocks that it can see and hits it (2 damage, once in 20 ticks) when
// closer than 2 blocks at the same height.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
    public EntityMob(World world) {
        super(world);
    }

    @Override
    protected Entity findPlayerToAttack() {
        EntityPlayer player = worldObj.getClosestVulnerablePlayerToEntity(this, 16.0);
        return player != null && canEntityBeSeen(player) ? player : null;
    }

    @Override
    protected void attackEntity(Entity target, float distance) {
        if (attackTime <= 0 && distance < 2.0F && target.boundingBox.maxY > boundingBox.minY
                && target.boundingBox.minY < boundingBox.maxY) {
            attackTime = 20;
            attackEntityAsMob(target);
        }
    }

    @Override
    public boolean attackEntityAsMob(Entity target) {
        return target.attackEntityFrom(DamageSource.causeMobDamage(this), 2.0F);
    }
}
