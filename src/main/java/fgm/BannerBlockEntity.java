package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import gui.BaseTileEntity;
import gui.FaceDirection;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.util.AxisAlignedBB;

public class BannerBlockEntity extends BaseTileEntity
{
	public int color = 14;
	public int rotation;

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		super.readFromNBT(nbt);

		// color is saved under the BannerColor key and rotation under the BannerRotation key.
		this.color = nbt.getInteger("BannerColor");
		this.rotation = nbt.getInteger("BannerRotation");
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		super.writeToNBT(nbt);
		// These keys must match the ones readFromNBT reads, or saved values will not reload.
		nbt.setInteger("BannerColor", this.color);
		nbt.setInteger("BannerRotation", this.rotation);
	}

	public int getMaxStackSize()
	{
		return 0;
	}

	public boolean hasCustomName() {
		return false;
	}	

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity data) {
		// Replaces this entity's saved state with the state carried in data.
		this.readFromNBT(data.func_148857_g());
	}
	
	/**
	 * Creates a packet carrying this tile entity's saved state at its position.
	 */
	@Override
	public Packet getDescriptionPacket()
	{
		NBTTagCompound tag = new NBTTagCompound();
		this.writeToNBT(tag);
		// Inventory contents are left out of the packet
		tag.removeTag("Items");
		return new S35PacketUpdateTileEntity(xCoord, yCoord, zCoord, 0, tag);
	}
 
	/**
	 * Built from this block's coordinates and the coordinates one further along each axis.
	 */
	@Override
	public AxisAlignedBB getRenderBoundingBox() {
		return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 1, zCoord + 1);
	}
}
