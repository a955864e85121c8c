/*
 * Packs a block's facing into metadata bits 0–2 and a four-bit extra value into bits 3–6, and each
 * setter keeps the bits it does not own.
 */
package fgm;

import gui.BlockState;
import gui.Metadata;
import net.minecraftforge.common.util.ForgeDirection;

public class BlockOrientation
	implements Metadata
{
	public static final byte
		MODE_NONE = 0x00,
		MODE_FIRST = 0x01;
	
	public static final byte
		STATE_NONE = 0x00,
		STATE_FIRST = 0x01,
		STATE_SECOND = 0x02;
	
	@Override
	public ForgeDirection getFacing(BlockState state) {
		// For example, metadata 0x0B masks to 3.
		return ForgeDirection.getOrientation(state.getMetadata() & 0x07);
	}
	
	@Override
	public boolean setFacing(BlockState state, ForgeDirection facing) {
		return state.setMetadata((state.getMetadata() & (~0x07)) | facing.ordinal());
	}
	
	public boolean isVertical(BlockState state) {
		// Ordinals 0 and 1 are DOWN and UP, so only those two count as vertical.
		return (getFacing(state).ordinal() < 0x02);
	}
	
	public int getExtra(BlockState state) {
		return (state.getMetadata() & 0x78) >>> 3;
	}
	
	public void setExtra(BlockState state, int data) {
		// The value is shifted without masking, so 5 becomes 0x28, and values above 15 reach bits
		// past 0x78.
		state.setMetadata((state.getMetadata() & (~0x78)) | (data << 3));
	}
}
