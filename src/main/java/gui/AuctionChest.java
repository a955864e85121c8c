/*
 * Defines a wooden chest block with six metadata variants. Placing copies the item's damage into
 * the block metadata and breaking drops that same value back, so each variant keeps its identity.
 * Right-clicking on the server plays a chest sound and opens the crate GUI. Breaking spills the
 * tile entity's inventory before the block is removed.
 */
package gui;

import net.minecraft.item.Item;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class AuctionChest extends AbstractAuctionChest {
	public AuctionChest() {
		super(Material.wood);
	}

	@Override
	public void getSubBlocks(Item item, CreativeTabs tab, List list) {
		// Metadata values 0 to 5 each appear as a separate creative item.
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
		list.add(new ItemStack(item, 1, 3));
		list.add(new ItemStack(item, 1, 4));
		list.add(new ItemStack(item, 1, 5));
	}

	@Override
	public int damageDropped(int meta) {
		// Returning the metadata unchanged makes a broken variant drop as the same variant that
		// was placed.
		return meta;
	}

	@Override
	public int getRenderType() {
		return 8;
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
			float hitY, float hitZ) {
		// On the client the click is reported as handled without doing anything, so only the
		// server plays the sound and opens the GUI.
		if (world.isRemote) {
			return true;
		}
		// The pitch is randomised between 0.9 and 1.0.
		world.playSoundEffect(x, y + 0.5D, z, "random.chestopen", 0.5F, world.rand.nextFloat() * 0.1F + 0.9F);
		player.openGui(FgmMod.instance, GuiType.Crate.ordinal(), world, x, y, z);
		return true;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		super.onBlockPlacedBy(world, x, y, z, placer, stack);
		// Pairs with damageDropped: for example, an item with damage 3 places a block with
		// metadata 3.
		world.setBlockMetadataWithNotify(x, y, z, stack.getItemDamage(), 2);
	}

	@Override
	public TileEntity createNewTileEntity(World world, int meta) {
		return new AuctionChestTileEntity();
	}

	@Override
	public void breakBlock(World world, int x, int y, int z, Block block, int meta) {
		InventoryTileEntity tile_entitychest = (InventoryTileEntity) world.getTileEntity(x, y, z);
		if (tile_entitychest != null) {
			// Items are dropped before the tile entity is removed, while its inventory can still
			// be read.
			tile_entitychest.dropItems(world, x, y, z);
			world.removeTileEntity(x, y, z);
			super.breakBlock(world, x, y, z, block, meta);
		}
	}
}
