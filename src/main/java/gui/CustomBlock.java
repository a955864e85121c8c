/*
 * A block that always carries a TileEntityChunk, draws its top face from its own icon and other
 * faces from a default icon, and opens a GUI when right-clicked with a stick. On placement it
 * stores a facing taken from the placer's yaw on the tile, and links the new tile to the first
 * adjacent chunk tile by giving both one fresh tag compound.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.init.Items;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.util.MathHelper;

public class CustomBlock extends Block{

	/**
	 * Returned unchanged by getRenderType; public so it can be set from outside.
	 */
	public int renderType = -1;

	/** The icon of the block's top face. */
	private IIcon topIcon;

	/** Sets the block up: its name and texture. */
	private void initBlock(){
		setBlockName("customBlock");
		setBlockTextureName("fgm:custom_block");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerBlockIcons(IIconRegister register){
		// Only the top icon is registered here, e.g. "fgm:custom_block" becomes
		// "fgm:custom_block_top"; other faces borrow DefaultEntries.defaultIcon.
		topIcon = register.registerIcon(getTextureName() + "_top");
	}

	public CustomBlock(){
		super(Materials.STONE);
		initBlock();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(int side, int meta){
		// Side 1 is the top face in Minecraft's side numbering.
		return side == 1 ? topIcon : DefaultEntries.defaultIcon.getIcon(side, meta);
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z, 
			EntityPlayer player, int side, float hitX, float hitY, float hitZ){

		// getCurrentItem gives null for an empty hand, hence the null check.
		final ItemStack item = player.inventory.getCurrentItem();
		if(item != null && item.getItem() == Items.stick){
			GuiHandler.instance.openGui(x, y, z, Direction.Border, player);
			return true;
		}

		return false;
	}

	@Override
	public void onBlockPlacedBy(World world, int x, int y, int z, EntityLivingBase entity, ItemStack item){
		// facing (0-3) derived from the placer's yaw
		final int dir = (MathHelper.floor_double(entity.rotationYaw * 4.0F / 360.0F + 0.5) & 3) % 4;	

		// The cast relies on createTileEntity having placed a TileEntityChunk here, since
		// hasTileEntity is always true.
		final TileEntityChunk chunk = (TileEntityChunk)world.getTileEntity(x, y, z);
		// share one tag compound with the first adjacent chunk tile found
		TileEntityChunk chunk2 = getChunkAt(world, x - 1, y, z);
		// Neighbours are tried in the order x-1, z-1, z+1, x+1; the first match wins and blocks
		// above or below are never checked.
		if(chunk2 == null) chunk2 = getChunkAt(world, x, y, z - 1);
		if(chunk2 == null) chunk2 = getChunkAt(world, x, y, z + 1);
		if(chunk2 == null) chunk2 = getChunkAt(world, x + 1, y, z);
		if(chunk2 != null){
			// The neighbour's compound is replaced by this new one, so both tiles hold the same
			// object.
			final NBTTagCompound tagCompound = new NBTTagCompound();
			chunk2.setTagCompound(tagCompound);
			chunk.attachTagCompound(tagCompound);
		}
		// Yaw 100 gives floor(1.11 + 0.5) = 1, so facing 1; yaw -90 gives floor(-0.5) = -1, and -1
		// & 3 = 3.
		chunk.rotation = dir;

		// The GUI opens only on the client and only for a player placer.
		if(entity instanceof EntityPlayer && world.isRemote)
			GuiHandler.instance.openGui(x, y, z, Direction.Border, (EntityPlayer)entity);
	}

	private TileEntityChunk getChunkAt(World world, int x, int y, int z){
		final TileEntity entity = world.getTileEntity(x, y, z);
		// Gives null for empty positions and for tiles of other types.
		return entity != null && entity instanceof TileEntityChunk ? (TileEntityChunk)entity : null;
	}

	@Override
	public int getRenderType(){
		return renderType;
	}
	@Override
	public boolean hasTileEntity(int meta){
		return true;
	}
	@Override
	public boolean isOpaqueCube(){
		return false;
	}
	@Override
	public TileEntity createTileEntity(World world, int meta){
		return new TileEntityChunk();
	}
}
