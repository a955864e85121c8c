package gui;

import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Represents an Enderman
 */
public class EndermanNpc extends NpcBase {

	/**
	 * Constructs a new EndermanNpc with the enderman textures and size.
	 */
	public EndermanNpc(World npc) {
		super(npc);
		this.display.texture = "customnpcs:textures/entity/enderman/enderman.png";
        this.display.overlayTexture = "customnpcs:textures/overlays/ender_eyes.png";
        
        this.width = 0.6F;
        this.height = 2.9F;
	}

	/**
	 * Sets the size from the current pose, scaled by the npc's scale.
	 */
	@Override
	public void onLivingUpdate() {
        if (this.currentPose != Pose.LYING) {
        	if (this.currentPose == Pose.SITTING) {
        		this.width = 0.6F;
                this.height = 2.3F;
        	} else {
        		this.width = 0.6F;
                this.height = 2.9F;
        	}
        } else {
        	this.height = 0.2F;
            this.width = 0.2F;
        }
        
        // Each call starts again from the base sizes, so scaling never compounds; a scale of 5
        // keeps the base size, e.g. height 2.9.
        this.width = this.width / 5 * display.scale;
        this.height = this.height / 5 * display.scale;
    }
	
	@Override
	public void onUpdate() {
        isDead = true;
        
        // Only the server side builds and spawns the replacement NPC, on every update and before the
        // parent update runs.
        if (!this.worldObj.isRemote) {
        	NBTTagCompound tag = new NBTTagCompound();
        	writeToNBT(tag);
        	CustomNpc npc = new CustomNpc(worldObj);
        	npc.readFromNBT(tag);
        	npc.modelData.setEntityClass(EntityEnderman.class);
        	worldObj.spawnEntityInWorld(npc);
        }
        
    	super.onUpdate();
    }
}
