package gui;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The entity of a trigger region: it stands where the region is and is never drawn
 * (TriggerRegionRenderer renders nothing for it).
 */
public class TriggerRegionEntity extends Entity {
	public TriggerRegionEntity(World world) {
		super(world);
	}

	@Override
	protected void entityInit() {
	}

	@Override
	protected void readEntityFromNBT(NBTTagCompound tag) {
	}

	@Override
	protected void writeEntityToNBT(NBTTagCompound tag) {
	}
}
