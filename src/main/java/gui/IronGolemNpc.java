package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * NPC entity shaped like an iron golem.
 */
public class IronGolemNpc extends NpcBase {

	public IronGolemNpc(World world) {
		super(world);
		this.display.texture = "customnpcs:textures/entity/golem/Iron Golem.png";
		width = 1.4F;
		height = 2.5F;
	}

	@Override
	public void updateSize() {
		currentPose = Pose.values()[getPoseIndex(14)];
		// Lying shrinks the box to 0.5 square; sitting lowers only the height; every other pose
		// restores the constructor's 1.4 by 2.5.
		if (currentPose == Pose.LYING) {
			height = 0.5F;
			width = 0.5F;
		} else
		if (currentPose == Pose.SITTING) {
			width = 1.4F;
			height = 2.0F;
		} else {
			width = 1.4F;
			height = 2.5F;
		}
	}

	@Override
	public void onUpdate() {
		isDead = true;
		// The copy is spawned only when the world is not remote.
		if (!worldObj.isRemote) {
			// Spawn a custom NPC built from this entity's data, using this class as its model
			NBTTagCompound tag = new NBTTagCompound();
			writeToNBT(tag);
			CustomNpc npc = new CustomNpc(worldObj);
			npc.readFromNBT(tag);
			npc.modelData.setEntityClass(IronGolemNpc.class);
			worldObj.spawnEntityInWorld(npc);
		}
		
		super.onUpdate();
	}
}
