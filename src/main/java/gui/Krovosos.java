/*
 * A hostile mob that sets up its own movement and combat values when created. The constructor sets
 * its experience reward and queues swim, wander and idle-look AI tasks. applyEntityAttributes
 * fixes speed, health and attack damage. isAIEnabled returning true lets those tasks drive the
 * mob. The lightning, fall, death, kill and interact hooks each run the superclass behaviour first
 * and then read the mob's block position.
 */
package gui;

import net.minecraft.util.DamageSource;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class Krovosos extends EntityMob
{
    /**
     * Holds the same World that the constructor also hands to the superclass.
     */
    World world = null;

    public Krovosos(World worldP)
    {
        super(worldP);
        world = worldP;
        this.experienceValue = 5;
        this.isImmuneToFire = false;
        // Lower numbers are higher priority, so swimming at 0 outranks wandering at 6 and idle
        // looking at 8, which keeps the mob afloat before it roams.
        this.tasks.addTask(0, new EntityAISwimming(this));
        // The 1.0 is a multiplier on the movementSpeed attribute, so the mob wanders at the full
        // 0.25 base speed.
        this.tasks.addTask(6, new EntityAIWander(this, 1.0D));
        this.tasks.addTask(8, new EntityAILookIdle(this));
    }


    @Override
    protected void applyEntityAttributes()
    {
        // The superclass registers the attributes, so it must run before the base values below are
        // set on them.
        super.applyEntityAttributes();

        this.getEntityAttribute(SharedMonsterAttributes.movementSpeed)
                .setBaseValue(0.25D);
        this.getEntityAttribute(SharedMonsterAttributes.maxHealth)
                .setBaseValue(10.0D);
        // The damage is set only if the attack damage attribute has been registered; otherwise
        // this step is skipped.
        if (this.getEntityAttribute(SharedMonsterAttributes.attackDamage) != null)
        {
            this.getEntityAttribute(SharedMonsterAttributes.attackDamage)
                    .setBaseValue(3.0D);
        }
    }

    @Override
    protected boolean canDespawn()
    {
        return true;
    }

    @Override
    protected void entityInit()
    {
        super.entityInit();
    }

    @Override
    protected boolean isAIEnabled()
    {
        // Returning true selects the task-list AI, so the tasks added in the constructor actually
        // run.
        return true;
    }

    @Override
    protected Item getDropItem()
    {
        // With no item returned, the default loot step drops nothing.
        return null;
    }

    @Override
    protected String getLivingSound()
    {
        return "";
    }

    @Override
    protected String getHurtSound()
    {

        return "";
    }

    @Override
    protected String getDeathSound()
    {
        return "";
    }

    @Override
    public void onStruckByLightning(EntityLightningBolt bolt)
    {
        super.onStruckByLightning(bolt);
        // Casting truncates toward zero rather than flooring, so a posX of -3.7 becomes -3, not
        // -4.
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }


    @Override
    protected void fall(float distance)
    {
        super.fall(distance);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }

    @Override
    public void onDeath(DamageSource cause)
    {
        super.onDeath(cause);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }

    public void onKillEntity(EntityLivingBase entity)
    {
        super.onKillEntity(entity);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Krovosos self = this;
    }

    @Override
    protected boolean interact(EntityPlayer entityIn)
    {
        // The superclass result is ignored, and the method always returns true to report the
        // interaction as handled.
        super.interact(entityIn);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        return true;

    }
    public String getMobName() { return "Krovosos";}
}
