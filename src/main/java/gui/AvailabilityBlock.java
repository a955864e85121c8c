/*
 * A rock-material block backed by a tile entity. On placement it stores the placer's facing
 * quarter and the current time in the tile. Its metadata variants 0 to 5 come from the item damage
 * and drop back unchanged. Its bounds shrink to a 0.4-wide strip whose axis follows the stored
 * rotation.
 */
package gui;

import java.util.List;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;

public class AvailabilityBlock extends BlockContainer
{
	public AvailabilityBlock()
	{
		super(Material.rock);
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
		// Maps yaw to a quarter from 0 to 3; yaw 90 gives 90*4/360 = 1, plus 0.5 is 1.5, floored
		// to 1.
		int rotation = (MathHelper.floor_double((double)((placer.rotationYaw * 4F) / 360F) + 0.5D) & 3) % 4;
		final AvailabilityTileEntity tile = (AvailabilityTileEntity)world.getTileEntity(x, y, z);
		tile.rotation = rotation;
		tile.time = System.currentTimeMillis();

		// Flag 2 sends the variant taken from the item damage on to clients.
		world.setBlockMetadataWithNotify(x, y, z, stack.getItemDamage(), 2);
        // Runs only on the client side, where isRemote is true.
        if (placer instanceof EntityPlayer && world.isRemote)
            ((EntityPlayer)placer).addChatMessage(new ChatComponentText("availability.editIcon"));
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{

		final ActivatableTileEntity tile = (ActivatableTileEntity)world.getTileEntity(x, y, z);
		return tile.isOpen();
	}
	@Override
	public void getSubBlocks(Item item, CreativeTabs tab, List list)
	{
		for (int meta = 0; meta < 6; meta++)
			list.add(new ItemStack(item, 1, meta));
	}


	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess access, int x, int y, int z)
	{

		final TileEntity tile;
		if (!((tile = access.getTileEntity(x, y, z)) instanceof RotatableTileEntity))
			super.setBlockBoundsBasedOnState(access, x, y, z);
		else
		{
			// Odd rotations (1, 3) span x from 0 to 1 and narrow z to 0.3-0.7, while even ones do
			// the reverse.
			if (((RotatableTileEntity)tile).rotation % 2 == 1)
				setBlockBounds(0.0F, 0.3F, 0.3F, 1.0F, 1.0F, 0.7F);
			else
				setBlockBounds(0.3F, 0.3F, 0.0F, 0.7F, 1.0F, 1.0F);

		}
	}
	@Override
	public int damageDropped(int meta)
	{

		// Returning the metadata keeps the variant on the dropped item.
		return meta;
	}

	@Override
	public TileEntity createNewTileEntity(World world, int meta)
	{

		return new AvailabilityTileEntity();
	}
}
