/*
 * A decorative block with no collision whose texture swaps between a light icon and a blank one
 * based on a client-side flag. On the client, right-clicking it sends a packet built from its tile
 * entity to the server. createTileEntity supplies a fresh SpotTileEntity per call.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.util.AxisAlignedBB;

public class SpotBlock extends BaseBlock {
	private IIcon nothingIcon;
	private IIcon lightIcon;

	public SpotBlock() {
		super(Materials.SPOT);
		this.setBlockName("spot_block");
		this.setCreativeTab(CreativeTabs.tabDecorations);
		init();
	}

	@Override
	public TileEntity createTileEntity(World world, int meta) {
		return new SpotTileEntity();
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBoxFromPool(World world, int x, int y, int z) {
		// a null box means the block has no collision, so entities pass through it.
		return null;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public float getAmbientOcclusionLightValue() {
		return 1.0f;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerBlockIcons(IIconRegister register) {
		nothingIcon = register.registerIcon("decor:nothing");
		lightIcon = register.registerIcon("decor:light");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon getIcon(int side, int meta) {
		// side and meta are ignored, so every spot block shows the same icon as the single flag
		// changes.
		if (ClientSide.isLightOn()) {
			return lightIcon;
		} else {
			return nothingIcon;
		}
	}

	@Override
	public boolean onBlockActivated(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// only the client sends the packet; the server side does nothing here.
		if (world.isRemote
				&& world.getTileEntity(x, y, z) instanceof SpotTileEntity) {
			SpotTileEntity te = (SpotTileEntity) world.getTileEntity(x, y, z);
			NetworkChannel.channel.sendToServer(new SpotPacket(te));
		}
		// true on both sides marks the click as handled.
		return true;
	}
}
