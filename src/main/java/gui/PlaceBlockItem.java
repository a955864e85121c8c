package gui;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.EnumFacing;

class PlaceBlockItem extends BlockSourceBehavior {
	// remembered for the sound played after dispensing
	private boolean canUse = true;
	private static final String CLASS_ID = "CL_00001401";

	@Override
	protected ItemStack dispense(BlockSource usecontext, ItemStack itemstack)
	{
		// The target is the block one step in front of the facing stored in metadata.
		EnumFacing dir = FacingLookup.fromMetadata(usecontext.getMetadata());
		World world = usecontext.getWorld();
		int i = usecontext.getX() + dir.getFrontOffsetX();
		int j = usecontext.getY() + dir.getFrontOffsetY();
		int k = usecontext.getZ() + dir.getFrontOffsetZ();

		if (world.isAirBlock(i, j, k))
		{
			world.setBlock(i, j, k, BlockRegistry.fireBlock);

			if (itemstack.attemptDamageItem(1, world.rand))
			{
				itemstack.stackSize = 0;
			}
		}
		else if (world.getBlock(i, j, k) == BlockRegistry.explosiveBlock)
		{
			BlockRegistry.explosiveBlock.activate(world, i, j, k, 1);
			// The explosive block is removed right after activation.
			world.setBlockToAir(i, j, k);
		}
		else
		{
			// Nothing was placed or triggered; playUseSound reads this to pick the other event.
			canUse = false;
		}
		return itemstack;
	}

	@Override
	protected void playUseSound(BlockSource usecontext)
	{
		if(canUse)
		{
			// Depends on dispense having run first for this use.
			usecontext.getWorld().playAuxEvent(1000, usecontext.getX(), usecontext.getY(), usecontext.getZ(), 0);
		}
		else
		{
			usecontext.getWorld().playAuxEvent(1001, usecontext.getX(), usecontext.getY(), usecontext.getZ(), 0);
		}
	}
}
