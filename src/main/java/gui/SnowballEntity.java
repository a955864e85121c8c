/*
 * Defines a thrown snowball projectile. On impact, it attacks any entity it hits with thrown
 * damage, which is three points against a blaze and zero otherwise. It then spawns eight poof
 * particles and marks itself dead on the server side.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.projectile.EntityThrowable;

public class SnowballEntity extends EntityThrowable{
	private static final String CLASS_ID = "CL_00001722";
	
	public SnowballEntity(World worldIn){
		super(worldIn);
	}
	
	public SnowballEntity(World worldIn, EntityLivingBase throwerIn){
		super(worldIn, throwerIn);
	}
	
	public SnowballEntity(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}


   /**
    * Damages the entity hit, spawns particles and then removes the snowball
    * unless the world is remote.
    */
   @Override
   protected void onImpact(MovingObjectPosition hit)
   {
      if (hit.entityHit != null)
      {
         int damage = 0;

         if (hit.entityHit instanceof EntityBlaze)
         {
            damage = 3;
         }

         // The damage source names this snowball and its thrower, so the hit is credited to
         // whoever threw it.
         hit.entityHit.attackEntityFrom(DamageSource.causeThrownDamage(this, this.getThrower()), damage);
      }

      for (int i = 0; i < 8; ++i)
      {
         this.worldObj.spawnParticle("snowballpoof", this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D);
      }

      // Only the server removes the entity; clients only spawn the particles.
      if (!this.worldObj.isRemote)
      {
         this.setDead();
      }
   }
}
