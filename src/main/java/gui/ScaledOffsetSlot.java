/*
 * Item slot bound to one block; its metadata is the damage multiplied by four through a left shift.
 */
package gui;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAnvil;
import net.minecraft.item.ItemMultiTexture;

public class ScaledOffsetSlot extends ItemMultiTexture {
	private static final String CLASS_ID = "CL_00001764";

	public ScaledOffsetSlot(Block block) {
		super(block, block, BlockAnvil.anvilDamageNames);
	}

	@Override
	public int getMetadata(int value) {
		return value << 2;
	}
}
