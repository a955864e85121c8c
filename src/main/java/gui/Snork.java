/*
 * Defines a solid, always-visible ground creature capped at speed 5 that builds its own body,
 * sensor and motor components, then resizes its head, tail and optional arm on init. Most
 * overrides defer to Creature and add nothing, while the asset-name getters return empty strings
 * and no brain is created.
 */
package gui;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class Snork extends EntityMob{

    World world = null;

    public Snork(World world){
        super(world);
        this.world = world;
        experienceValue = 5;
        isImmuneToFire = false;
        // Components go in at fixed positions 0, 6 and 8 after setup has run.
        tasks.addTask(0, new EntityAISwimming(this));
        tasks.addTask(6, new EntityAIWander(this, 1.0));
        tasks.addTask(8, new EntityAILookIdle(this));
    }

    @Override
    protected void applyEntityAttributes() {
        super.applyEntityAttributes();
        (getEntityAttribute(SharedMonsterAttributes.movementSpeed)).setBaseValue(0.25);
        (getEntityAttribute(SharedMonsterAttributes.maxHealth)).setBaseValue(10.0);
        // The arm is optional here, so it is scaled only when get returns something.
        if (getEntityAttribute(SharedMonsterAttributes.attackDamage) != null)
            (getEntityAttribute(SharedMonsterAttributes.attackDamage)).setBaseValue(3.0);
    }

    @Override
    protected boolean canDespawn() {
        return true;
    }

    @Override
    protected void entityInit() {
        super.entityInit();
    }

    @Override
    protected boolean isAIEnabled() {
        return true;
    }

    @Override
    protected Item getDropItem() {
        return null;
    }

    @Override
    protected String getLivingSound() {
        return "";
    }

    @Override
    protected String getHurtSound() {
        return "";
    }

    @Override
    protected String getDeathSound() {
        return "";
    }

    @Override
    public void onStruckByLightning(EntityLightningBolt bolt) {
        super.onStruckByLightning(bolt);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    @Override
    protected void fall(float distance) {
        super.fall(distance);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    @Override
    public void onDeath(DamageSource source) {
        super.onDeath(source);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    public void onKillEntity(EntityLivingBase killed) {
        super.onKillEntity(killed);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        Snork self = this;
    }

    @Override
    protected boolean interact(EntityPlayer player) {
        // The result is true for every player, whatever the superclass call returns.
        super.interact(player);
        int x = (int) posX;
        int y = (int) posY;
        int z = (int) posZ;
        return true;
    }

    public String getMobName() {
        return "Snork";
    }
}
