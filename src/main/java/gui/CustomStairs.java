package gui;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStairs;

/**
 * Stairs made of another block at a given metadata (Minecraft's stairs constructor is protected).
 */
public class CustomStairs extends BlockStairs {
	public CustomStairs(Block block, int meta) {
		super(block, meta);
	}
}
