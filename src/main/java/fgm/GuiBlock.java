/*
 * A stone-textured, non-opaque block with three item variants, whose per-position state lives in a
 * ButtonTileEntity created for each placement. Placement stores the player's facing on the tile
 * entity and copies the item damage into block metadata; right-clicking with a stick powers
 * variants 0 and 1; collision bounds come from the tile entity's state.
 */
package fgm;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.AxisAlignedBB;
import gui.BaseTileEntity;
import gui.ButtonTileEntity;
import gui.ClientSounds;
import gui.GuiHelper;
import gui.SoundHelper;
import gui.Sounds;

public class GuiBlock extends BlockContainer {

	@Override
	@SideOnly(Side.CLIENT)
	public void registerBlockIcons(IIconRegister icon) {

	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(int side, int meta) {
		// Every side and metadata borrows the stone texture, so the empty icon registration above
		// needs no icons of its own.
		return Blocks.stone.getIcon(side, meta);
	}

	public GuiBlock() {
		super(Material.rock);
	}

	public int rotation = -1;

	@Override
	public int damageDropped(int damageValue) {
		// Returning the metadata keeps the variant on the dropped item.
		return damageValue;
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer entityplayer, int side, float hitX, float hitY, float hitZ) {
		// Only the server changes the tile entity; the client returns false.
		if (world.isRemote) {
			return false;
		}

		ItemStack is = entityplayer.inventory.getCurrentItem();
		if (is != null && is.getItem() == Items.stick && GuiHelper.canUse(entityplayer, GuiHelper.USE_PERMISSION))
		{
			ButtonTileEntity tileEntity = (ButtonTileEntity) world.getTileEntity(x, y, z);
			// Variant 2 and higher cannot be powered by a stick.
			if (tileEntity.getBlockMetadata() >= 2) {
				return false;
			}
			tileEntity.powered = true;
			SoundHelper.playSound(entityplayer, (Sounds.BigSign), null, x, y, z);
			return true;
		}
		return false;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase entityLiving, ItemStack stack) {
		// Turns yaw into a quarter-turn index 0..3. For example, yaw 90 gives 1.5, floored to 1;
		// yaw -90 gives -0.5, floored to -1, and the mask turns -1 into 3. This local value is
		// separate from the block's rotation field.
		int rotation = MathHelper.floor_double((double) (entityLiving.rotationYaw * 4F / 360F) + 0.5D) & 3;

		ButtonTileEntity tileEntity = (ButtonTileEntity) world.getTileEntity(x, y, z);
		tileEntity.rotation = rotation;

		// Flag 2 sends the new metadata to clients, so the variant matches the item's damage, 0 to
		// 2 for the listed sub-blocks.
		world.setBlockMetadataWithNotify(x, y, z, stack.getItemDamage(), 2);
		// Only damage values 0 and 1 play the big sign sound, and only on the client.
		if (entityLiving instanceof EntityPlayer && world.isRemote && stack.getItemDamage() < 2) {
			ClientSounds.instance.playAt(x, y, z, Sounds.BigSign, (EntityPlayer) entityLiving);
		}
	}

	@Override
	public TileEntity createNewTileEntity(World world, int meta) {
		return new ButtonTileEntity();
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		// Bounds are reset from the tile entity first, because the parent reads the block's
		// current bounds when building the box.
		setBlockBoundsBasedOnState(world, x, y, z);
		return super.getCollisionBoundingBoxFromPool(world, x, y, z);
	}

	@Override
	public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, int x, int y, int z) {
		// Without a BaseTileEntity here, the default bounds are used.
		if (!(blockAccess.getTileEntity(x, y, z) instanceof BaseTileEntity))
			super.setBlockBoundsBasedOnState(blockAccess, x, y, z);
		else {
			BaseTileEntity tileEntity = (BaseTileEntity) blockAccess.getTileEntity(x, y, z);
			// The shape follows the tile entity's state field, not the block metadata.
			int meta = tileEntity.state;
			// Even values give a slab thin along z, odd values one thin along x
			if (meta % 2 == 0) {
				setBlockBounds(0F, 0F, 0.3f, 1F, 1F, 0.7f);
			} else {
				setBlockBounds(0.3f, 0F, 0F, 0.7f, 1F, 1F);

			}
		}
	}

	@Override
	public void getSubBlocks(Item item, CreativeTabs tabs, List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}

	@Override
	public int getRenderType() {
		// This returns the shared rotation field, which starts at -1, not the per-placement
		// rotation stored on the tile entity.
		return rotation;
	}
}
