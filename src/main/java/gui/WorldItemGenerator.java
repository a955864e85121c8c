/*
 * Defines a rock-material block, listed in the building-blocks creative tab, that drops
 * cobblestone instead of itself when broken.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

public class WorldItemGenerator extends Block {

	private static final String CLASS_ID = "CL_00000317";	

	public WorldItemGenerator() {
		super(Material.rock);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	@Override
	public Item getItemDropped(int meta, Random random, int fortune) {
		// Metadata, random and fortune are ignored, so the drop never varies.
		return Item.getItemFromBlock(Blocks.cobblestone);
	}

}
