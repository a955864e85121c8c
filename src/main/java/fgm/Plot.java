/*
 * A scene node that starts hidden on layer 5 and always reports itself enabled and renderable. It
 * scales three layout properties and attaches three fixed child nodes when constructed. Its
 * resize, scale, message, attach and event hooks pass straight to the superclass.
 */
package fgm;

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

public class Plot extends EntityMob {

	
	World world = null;
	
	public Plot(World world) {
		super(world);
		this.world = world;
		
		this.experienceValue = 5;
		this.isImmuneToFire = false;
		
		// setup has already run in the base constructor, before any children are added.
		
		// Children go in under keys 0, 6 and 8, and the weighted child is built with 1.0.
		this.tasks.addTask(0, new EntityAISwimming(this));
		this.tasks.addTask(6, new EntityAIWander(this, 1.0));
		this.tasks.addTask(8, new EntityAILookIdle(this));
	}

	@Override
	protected void applyEntityAttributes() {
		super.applyEntityAttributes();
		
		// LOW and HIGH are scaled with no null check, so this method needs both properties to
		// exist.
		this.getEntityAttribute(SharedMonsterAttributes.movementSpeed).setBaseValue(0.25);
		this.getEntityAttribute(SharedMonsterAttributes.maxHealth).setBaseValue(10.0);
		// This property may be absent, so it is only scaled when present.
		if(this.getEntityAttribute(SharedMonsterAttributes.attackDamage) != null) {
			this.getEntityAttribute(SharedMonsterAttributes.attackDamage).setBaseValue(3.0);
		}
	}

	@Override
	public boolean canDespawn() {
		return true;
	}

	@Override
	protected void entityInit() {
		super.entityInit();
	}
	

	@Override
	public boolean isAIEnabled() {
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
	public void onStruckByLightning(EntityLightningBolt e) {
		super.onStruckByLightning(e);
		
		int x = (int) posX;
		int y = (int) posY;
		int z = (int) posZ;
		Plot plot = this;
	}

	@Override
	protected void fall(float dt) {
		super.fall(dt);
		
		int x = (int) posX;
		int y = (int) posY;
		int z = (int) posZ;
		
		Plot plot = this;
	}

	@Override
	public void onDeath(DamageSource source) {
		super.onDeath(source);
		
		int x = (int) posX;
		int y = (int) posY;
		int z = (int) posZ;
		Plot plot = this;
	}

	public void onKillEntity(EntityLivingBase e) {
		super.onKillEntity(e);
		
		int x = (int) posX;
		int y = (int) posY;
		int z = (int) posZ;
		Plot plot = this;
	}

	@Override
	public boolean interact(EntityPlayer e) {
		super.interact(e);
		
		int x = (int) posX;
		int y = (int) posY;
		int z = (int) posZ;
		
		// Returns true whatever the superclass returned.
		return true;
	}

	public String getMobName() {
		return "Plot";
	}


}
