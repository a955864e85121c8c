/*
 * Dispenser behaviour that acts on the block directly in front of the dispenser. If that block is
 * air it sets it on fire and wears the item down by one, and if it is TNT it triggers and removes
 * it. dispenseStack stores in canUse whether anything happened, and playDispenseSound reads that
 * flag. So the sound hook must run after dispenseStack on the same instance.
 */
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
	protected ItemStack dispenseStack(IBlockSource source, ItemStack stack)
	{
		// Reset on every dispense so that a previous failed attempt does not leave the flag false.
		canUse = true;
		// The facing comes from the dispenser's metadata, and the target is the neighbouring block
		// on that side; facing up, for example, gives j = y + 1 with i and k unchanged.
		EnumFacing dir = BlockDispenser.func_149937_b(source.getBlockMetadata());
		World world = source.getWorld();
		int i = source.getXInt() + dir.getFrontOffsetX();
		int j = source.getYInt() + dir.getFrontOffsetY();
		int k = source.getZInt() + dir.getFrontOffsetZ();

		if (world.isAirBlock(i, j, k))
		{
			world.setBlock(i, j, k, Blocks.fire);

			// attemptDamageItem returns true once the damage used up the item's durability, and
			// setting stackSize to 0 then empties the stack.
			if (stack.attemptDamageItem(1, world.rand))
			{
				stack.stackSize = 0;
			}
		}
		else if (world.getBlock(i, j, k) == Blocks.tnt)
		{
			// Passes 1 as the metadata before clearing the block, so TNT reacts as if broken.
			Blocks.tnt.onBlockDestroyedByPlayer(world, i, j, k, 1);
			world.setBlockToAir(i, j, k);
		}
		else
		{
			// Nothing was placed or triggered; playDispenseSound reads this to pick the other event.
			canUse = false;
		}
		// The same stack is returned, so apart from wear it is not reduced.
		return stack;
	}

	@Override
	protected void playDispenseSound(IBlockSource source)
	{
		if(canUse)
		{
			source.getWorld().playAuxSFX(1000, source.getXInt(), source.getYInt(), source.getZInt(), 0);
		}
		else
		{
			source.getWorld().playAuxSFX(1001, source.getXInt(), source.getYInt(), source.getZInt(), 0);
		}
	}
}
