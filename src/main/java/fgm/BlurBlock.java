/*
 * Implements a small placeable block whose tile entity remembers how it was attached, and whose
 * bounds follow that. onBlockPlaced passes the clicked face through as metadata. onPostBlockPlaced
 * turns that face into the tile entity's state and variant, then clears the metadata.
 * setBlockBoundsBasedOnState later reads state and variant back to size and shift the box. Placing
 * from below, above or a wall gives a standing, hanging or wall-shifted shape.
 */
package fgm;

import net.minecraft.tileentity.TileEntity;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import gui.DefaultEntries;

public class BlurBlock extends TileEntityBlock {
	
	public BlurBlock(boolean flag) {
		super(DefaultEntries.baseEntry, flag);
		// Default box is a 0.4-wide post centred in the cell, 0.6 tall.
		setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
	}
	
	@Override
	public int getRenderType() {
		return 8;
	}
	
	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess world, int x, int y, int z) {
		if (world.getTileEntity(x, y, z) instanceof MountedTileEntity) {
			MountedTileEntity tileEntity = (MountedTileEntity) world.getTileEntity(x, y, z);
			// State 2 is only set for wall faces 2 to 5; variant picks which way the box is pushed
			// 0.2 toward that wall. For example, variant 0 gives z from 0.5 to 0.9, and the box is
			// lifted to span y 0.2 to 0.7.
			if (tileEntity.state == 2) {
				float centering = 0.0F;
				float centeringZ = 0.0F;
				if (tileEntity.variant == 0)      { centeringZ =  0.2F; }
				else if (tileEntity.variant == 4) { centeringZ = -0.2F; }
				else if (tileEntity.variant == 6) { centering  =  0.2F; }
				else if (tileEntity.variant == 2) { centering  = -0.2F; }
				setBlockBounds(0.3F + centering, 0.2F, 0.3F + centeringZ, 0.7F + centering, 0.7F, 0.7F + centeringZ);
			}
			else {
				setBlockBounds(0.3F, 0.0F, 0.3F, 0.7F, 0.6F, 0.7F);
			}
		}
		else {
			// Without a MountedTileEntity there is no state to read, so the parent's bounds are
			// used.
			super.setBlockBoundsBasedOnState(world, x, y, z);
		}
	}
	
	// The clicked side is kept as the placement metadata
	@Override
	public int onBlockPlaced(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta) {
		return side;
	}
	
	@Override
	public void onPostBlockPlaced(World world, int x, int y, int z, int side) {
		BlurTileEntity tileEntity = (BlurTileEntity) world.getTileEntity(x, y, z);
		// Face 1 (top) gives state 0, face 0 (bottom) gives state 1; wall faces also set the
		// variant that the bounds code reads.
		if (side == 1) { tileEntity.state = 0; }
		else if (side == 0) { tileEntity.state = 1; }
		else {
			tileEntity.state = 2;
			if (side == 2) { tileEntity.variant = 0; }
			else if (side == 3) { tileEntity.variant = 4; }
			else if (side == 4) { tileEntity.variant = 6; }
			else if (side == 5) { tileEntity.variant = 2; }
		}
		// Metadata only carried the face until here; once it is copied into the tile entity it is
		// reset to 0.
		world.setBlockMetadataWithNotify(x, y, z, 0, 4);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(int side, int meta) {
		return DefaultEntries.iconEntry.getIcon(side, meta);
	}
	
	@Override
	public TileEntity createTileEntity(World world, int metadata) {
		return new BlurTileEntity();
	}
	
	@Override
	public BlockCategory getCreativeTab() {
		return BlockCategories.BUILDING;
	}
	
	@Override
	public BlockCategory getPlaceholder() {
		return BlockCategories.NONE;
	}
}
