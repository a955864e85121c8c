package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.EnumFacing;
import net.minecraft.block.BlockDispenser;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.init.Blocks;

class PlaceBlockItem extends BehaviorDefaultDispenseItem {
	// remembered for the sound played after dispensing
	private boolean canUse = true;
	private static final String CLASS_ID = "CL_00001401";

	@Override
	protected ItemStack dispenseStack(IBlockSource usecontext, ItemStack itemstack)
	{
		canUse = true;
		// The target is the block one step in front of the facing stored in metadata.
		EnumFacing dir = BlockDispenser.func_149937_b(usecontext.getBlockMetadata());
		World world = usecontext.getWorld();
		int i = usecontext.getXInt() + dir.getFrontOffsetX();
		int j = usecontext.getYInt() + dir.getFrontOffsetY();
		int k = usecontext.getZInt() + dir.getFrontOffsetZ();

		if (world.isAirBlock(i, j, k))
		{
			world.setBlock(i, j, k, Blocks.fire);

			if (itemstack.attemptDamageItem(1, world.rand))
			{
				itemstack.stackSize = 0;
			}
		}
		else if (world.getBlock(i, j, k) == Blocks.tnt)
		{
			Blocks.tnt.onBlockDestroyedByPlayer(world, i, j, k, 1);
			// The explosive block is removed right after activation.
			world.setBlockToAir(i, j, k);
		}
		else
		{
			// Nothing was placed or triggered; playDispenseSound reads this to pick the other event.
			canUse = false;
		}
		return itemstack;
	}

	@Override
	protected void playDispenseSound(IBlockSource usecontext)
	{
		if(canUse)
		{
			// Depends on dispense having run first for this use.
			usecontext.getWorld().playAuxSFX(1000, usecontext.getXInt(), usecontext.getYInt(), usecontext.getZInt(), 0);
		}
		else
		{
			usecontext.getWorld().playAuxSFX(1001, usecontext.getXInt(), usecontext.getYInt(), usecontext.getZInt(), 0);
		}
	}
}
