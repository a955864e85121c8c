package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import gui.BaseTileEntity;
import gui.FaceDirection;

public class BannerBlockEntity extends BaseTileEntity
{
	public int ModalFlag = 14;
	public int height;

	@Override
	public void readNbt(NBTTagCompound nbt)
	{
		super.readNbt(nbt);

		// ModalFlag is saved under the BannerColor key and height under the BannerRotation key.
		this.ModalFlag = nbt.getInteger("BannerColor");
		this.height = nbt.getInteger("BannerRotation");
	}

	@Override
	public void writeNbt(NBTTagCompound nbt)
	{
		super.writeNbt(nbt);
		// These keys must match the ones readNbt reads, or saved values will not reload.
		nbt.setInteger("BannerColor", this.ModalFlag);
		nbt.setInteger("BannerRotation", this.height);
	}

	public int getMaxStackSize()
	{
		return 0;
	}

	@Override
	public boolean hasCustomName() {
		return false;
	}	

	@Override
	public void onBlockBreak(FaceDirection faceDirection, BannerBlockEntityData data) {
		// Replaces this entity's saved state with the state carried in data.
		this.readNbt(data.getNbt());
	}
	
	/**
	 * Creates a packet carrying this tile entity's saved state at its position.
	 */
	@Override
	public NetworkPacket toInitialChunkDataNbt()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.writeNbt(tag);
		// Inventory contents are left out of the packet
		tag.removeTag("Items");
		return new BannerBlockEntityData(xCoord, yCoord, zCoord, 0, tag);
	}
 
	/**
	 * Built from this block's coordinates and the coordinates one further along each axis.
	 */
	@Override
	public BlockEntityUpdate toUpdatePacket() {
		return BlockEntityUpdate.create(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1, zCoord + 1);
	}
}
