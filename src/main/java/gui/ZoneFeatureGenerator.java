/*
 * Defines a building block that drops 2 to 4 glowstone dust, with bonus drops capped at 4, and
 * shows sand colour on maps.
 */
package gui;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;

public class ZoneFeatureGenerator extends Block {

	private static final String CLASS_TAG = "CL_00000250";

	public ZoneFeatureGenerator(Material material) {
		super(material);
		setCreativeTab(CreativeTabs.tabBlock);
	}

	@Override
	public int quantityDroppedWithBonus(int level, Random random) {
		// The base of 2 to 4 gets 0 to level extra and is clamped to 1..4. With level 2, base 3
		// and extra 2, the total of 5 is clamped to 4.
		return MathHelper.clamp_int(quantityDropped(random) + random.nextInt(level + 1), 1, 4);
	}

	@Override
	public int quantityDropped(Random random) {
		return 2 + random.nextInt(3);
	}

	@Override
	public Item getItemDropped(int level, Random random, int count) {
		return Items.glowstone_dust;
	}

	@Override
	public MapColor getMapColor(int level) {
		return MapColor.sandColor;
	}
}
