/*
 * Item slot bound to one block; scale multiplies by four through a left shift.
 */
package gui;

import net.minecraft.block.Block;

public class ScaledOffsetSlot extends BaseItemSlot {
	private static final String CLASS_ID = "CL_00001764";

	public ScaledOffsetSlot(BlockBase item) {
		super(item, item, SlotNames.EDIT_ICON);
	}

	@Override
	public int scale(int value) {
		return value << 2;
	}
}
