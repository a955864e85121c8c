/*
 * Reads and writes a block's facing, side bit and power bit, all packed into its metadata. Each
 * accessor masks only its own bits, so the other fields are kept.
 */
package gui;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

// Metadata layout: bits 0-2 facing, bit 3 side bit, bit 4 power bit.
public class DirectionalBlock implements Metadata {
	
	public static final byte ORIENTATION_OFF = 0;
	
	public static final byte ORIENTATION_ON = 1;
	
	public static final byte POWER_OFF = 0;
	
	public static final byte POWER_ON = 1;

	@Override
	public ForgeDirection getFacing(BlockState block) {
		// For metadata 19, 19 & 7 = 3, so the direction with ordinal 3 is returned.
		return ForgeDirection.getOrientation(block.getMetadata() & 7);
	}

	@Override
	public boolean setFacing(BlockState block, ForgeDirection facing) {
		return block.setMetadata(
				(block.getMetadata()&~7) |
				(facing.ordinal()));
	}

	public int getSideBit(BlockState block) {
		return (block.getMetadata() & 8) >> 3;
	}

	public void setSideBit(BlockState block, int i, boolean notify) {
		int meta = (block.getMetadata() & ~8) | (i << 3);
		World container = block.getWorld();
		// The click plays only on the server, next to a neighbor whose kind is not NONE, when
		// notify is set and the bit really changes. Pitch comes from the old bit, and the metadata
		// is written in every case.
		if(!container.isRemote)
			if(BlockLookup.getBlock(BlockLookup.getNeighbor(block, 6)).getKind() != Kind.NONE)
				if(notify)
					if(getSideBit(block) != i)
						container.playSoundEffect(
								block.xCoord + 0.5D,
								block.yCoord + 0.5D,
								block.zCoord + 0.5D,
								"random.click",
								0.3F,
								getSideBit(block) == 1 ? 0.5F : 0.6F);
		block.setMetadata(meta);
	}

	public int getPowerBit(BlockState block) {
		return (block.getMetadata() & 16) >> 4;
	}

	public void setPowerBit(BlockState block, int i) {
		// i must be 0 or 1, since i << 4 is ORed in without a mask.
		block.setMetadata(
				(block.getMetadata() & ~16) | (i << 4));
	}
}
