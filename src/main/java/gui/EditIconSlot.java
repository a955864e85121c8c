/*
 * Defines a slot type whose per-position entity stores direction, rotation and a timestamp:
 * onPlaced seeds them from the placer's yaw and the stack's damage, and canUpdate later re-syncs
 * rotation from the held stack's damage. On the client, frames map to four dot icons or a blank
 * one.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IIcon;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;

public class EditIconSlot extends BlockContainer {
	public int rotation = -1;

	public EditIconSlot() {
		super(Material.rock);
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, EntityPlayer player, int side, float impactX, float impactY, float impactZ) {
		ItemStack stack = player.inventory.getCurrentItem();

		// With no current stack the update is refused before the entity is looked up.
		if (stack == null) {
			return false;
		}

		IconSlotEntity entity = (IconSlotEntity) world.getTileEntity(x, y, z);
		// A locked entity accepts the update as it is, skipping both the status check and any
		// rotation change.
		if (entity.isLocked()) {
			return true;
		}

		if (stack.getItem() != Item.getItemFromBlock(this)) {
			return false;
		}

		// Update the rotation if needed
		int newRotation = RotationHelper.getRotation(stack.getItemDamage());
		// Sound and dirty-marking happen only when the rotation actually changes, so repeated
		// updates with the same damage stay silent.
		if (entity.rotation != newRotation) {
			ItemSoundHelper.play(1, player);
			entity.rotation = newRotation;
			world.markBlockForUpdate(x, y, z);
		}
		
		return true;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
		// Quarters the yaw and rounds to the nearest: yaw 100 gives floor(1.61)=1, and yaw -90
		// gives floor(-0.5)=-1, which &3 maps to 3.
		int direction = (MathHelper.floor_double((placer.rotationYaw * 4.0F / 360.0F) + 0.5) & 3) % 4;
		IconSlotEntity entity = (IconSlotEntity) world.getTileEntity(x, y, z);
		entity.direction = direction;
		// Rotation runs inversely to damage: damage 4 stores 15-4=11.
		entity.rotation = 15 - stack.getItemDamage();
		entity.timestamp = System.currentTimeMillis();

		world.setBlockMetadataWithNotify(x, y, z, stack.getItemDamage(), 2);

		if ((placer instanceof EntityPlayer) && world.isRemote) {
			((EntityPlayer) placer).addChatMessage(new ChatComponentText("availability.editIcon"));
		}
	}

	public TileEntity createTileEntity(World world, int x, int y, int z) {
		return null;
	}

	@Override
	public void getSubBlocks(Item item, CreativeTabs tab, List list) {
		list.add(new ItemStack(item, 1, 0));
		list.add(new ItemStack(item, 1, 1));
		list.add(new ItemStack(item, 1, 2));
		list.add(new ItemStack(item, 1, 3));
		list.add(new ItemStack(item, 1, 4));
	}

	public int getRenderType(int type) {
		return type;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	@Override
	public boolean renderAsNormalBlock() {
		return false;
	}

	public int getRotation() {
		return rotation;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerBlockIcons(IIconRegister register) {
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(int direction, int entry) {
		// Entries 0, 5 and 6 modulo 7, and negative entries, fall through to the blank icon.
		int icon = entry % 7;
		return
			(icon == 1) ? IconSlotIcons.DOT_1.getIcon(direction, 0) :
			(icon == 2) ? IconSlotIcons.DOT_2.getIcon(direction, 0) :
			(icon == 3) ? IconSlotIcons.DOT_3.getIcon(direction, 0) :
			(icon == 4) ? IconSlotIcons.DOT_4.getIcon(direction, 0) :
			IconSlotIcons.BLANK.getIcon(direction, 0);
	}

	@Override
	public TileEntity createNewTileEntity(World world, int state) {
		return new IconSlotEntity();
	}
}
