/*
 * Holds a banner block's icon item, keeps it in NBT under one key, and tracks when it last
 * changed.
 */
package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import gui.BaseTileEntity;

public class BannerTileEntity extends BaseTileEntity{

	public ItemStack  icon;
	public long lastTime = 0;
	
	public BannerTileEntity(){
		super();
	}
	
	@Override
	public void readFromNBT(NBTTagCompound compound) {
		super.readFromNBT(compound);
		icon = ItemStack.loadItemStackFromNBT(compound.getCompoundTag("BannerIcon"));
	}
	
	@Override
	public void writeToNBT(NBTTagCompound compound) {
		super.writeToNBT(compound);
		// A null icon writes no tag, so the saved data then holds no icon.
		if(icon != null)
			compound.setTag("BannerIcon", icon.writeToNBT(new NBTTagCompound()));
	}
	
	@Override
	public AxisAlignedBB getRenderBoundingBox(){
		// The render box is one block wide and deep but two blocks tall.
		return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord+1, yCoord+2, zCoord+1);
	}

	public boolean isRecentlyUpdated() {		
		// True while fewer than 10000 ms have passed since lastTime; with lastTime left at 0 it is
		// false.
		return System.currentTimeMillis() - lastTime < 10000;
	}
}
