/*
 * Draws a family of flat panel blocks and their small connector hooks, both as inventory icons and
 * in the world. renderInWorld casts the shared info to FenceRenderInfo and passes it to
 * renderBlock, which decodes the metadata into model, orientation flags and facing. It then hands
 * off to a per-model method that stacks boxes, a frame, an optional overlay and hooks through the
 * base class's renderBox. updateConnections must run first, because every box is placed relative
 * to info.face.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/*************************************
 * Renders the block models and their connector hooks, in the world and in the inventory.
 */
@SideOnly(Side.CLIENT)
public class FenceInventoryRenderer extends BaseBlockRenderer<FenceRenderInfo>
{
	/**
	 * The inventory icon draws a thin slab spanning heights 0.4375 to 0.5625. Above it sit two
	 * connector posts at z 0.375–0.4375 and 0.5625–0.625, bridged by a bar one sixteenth higher.
	 * Each setRenderBounds must come before its super call, because RenderBlocks draws with
	 * whatever bounds were set last.
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderBlocks)
	{
		renderBlocks.setRenderBounds(0.0D, 0.4375D, 0D, 1.0D, 0.5625D, 1.0D);
		super.renderInventoryBlock(block, metadata, modelID, renderBlocks);
		renderBlocks.setRenderBounds(0.0625D, 0.5625D, 0.375, 0.125, 0.625, 0.4375D);
		super.renderInventoryBlock(DefaultEntries.connectorBlock, metadata, modelID, renderBlocks);
		renderBlocks.setRenderBounds(0.0625D, 0.5625D, 0.5625, 0.125, 0.625, 0.625D);
		super.renderInventoryBlock(DefaultEntries.connectorBlock, metadata, modelID, renderBlocks);
		renderBlocks.setRenderBounds(0.0625D, 0.625D, 0.375, 0.125, 0.6875D, 0.625D);
		super.renderInventoryBlock(DefaultEntries.connectorBlock, metadata, modelID, renderBlocks);
	}

	public void renderBlock(int x, int y, int z, World world, FenceRenderInfo info)
	{
		// This stays on for the whole draw and is cleared at the end. Otherwise the shared
		// RenderBlocks would keep drawing hidden faces for later blocks.
		info.renderer.renderAllFaces = true;
		this.updateConnections(info);
		BlockTexture texture = this.getTexture(info, new TextureOverride[0]);
		// Models 1 and 2 share the framed layout and differ only in overlay. Any other value draws
		// nothing, but renderAllFaces is still reset.
		switch(info.model)
		{
			case 0:
				this.renderPlate(texture, x, y, z, world, info);
				break;
			case 1:
			case 2:
				this.renderFramedPanel(texture, x, y, z, world, info);
				break;
			case 3:
				this.renderSymbolPanel(texture, x, y, z, world, info);
				break;
			case 4:
				this.renderButtonPanel(texture, x, y, z, world, info);
				break;
			default:
				break;
		}
		info.renderer.renderAllFaces = false;
	}
	
	/**
	 * face is the plane the panel's back lies on, and facing is its horizontal direction. A facing
	 * value outside 0–3 leaves both fields as info already held them.
	 */
	private void updateConnections(FenceRenderInfo info)
	{
		info.model = BlockMeta.getModel(info.metadata);

		info.upsideDown = BlockMeta.getUpsideDown(info.metadata) == 1;
		info.wallMounted = BlockMeta.getWallMounted(info.metadata) == 1;

		switch(BlockMeta.getFacing(info.metadata))
		{
			case 0:
				info.face = info.facing = ForgeDirection.SOUTH;
				break;
			case 1:
				info.face = info.facing = ForgeDirection.NORTH;
				break;
			case 2:
				info.face = info.facing = ForgeDirection.EAST;
				break;
			case 3:
				info.face = info.facing = ForgeDirection.WEST;
				break;
			default:
				break;
		}

		// Blocks that are not wall mounted face up or down
		if(!info.wallMounted)
		{
			// An upside-down free-standing panel gets face UP; otherwise it gets DOWN.
			info.face = info.upsideDown ? ForgeDirection.UP : ForgeDirection.DOWN;
		}
	}
	
	/**
	 * The plate is a single slab two sixteenths thick at the back of the block. It gets only the
	 * outer hooks.
	 */
	private void renderPlate(BlockTexture texture, int x, int y, int z, World world, FenceRenderInfo info)
	{
		this.renderBox(texture, x, y, z, 0.0D, 0.0D, 0.875D, 1.0D, 1.0D, 1.0D, world, info, info.face);
		this.renderConnectors(new BlockTexture(DefaultEntries.connectorBlock), x, y, z, true, false, world, info);
	}

	/**
	 * Four bars, each three sixteenths wide and 0.8125–1 deep, surround an open centre from 0.1875
	 * to 0.8125. They run left, top, bottom and right, and the top and bottom bars fit between the
	 * side bars.
	 */
	private void renderFrame(BlockTexture texture, int x, int y, int z, World world, FenceRenderInfo info)
	{
		this.renderBox(texture, x, y, z, 0.0D, 0.0D, 0.8125D, 0.1875D, 1.0D, 1.0D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.1875D, 0.8125D, 0.8125D, 0.8125D, 1.0D, 1.0D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.1875D, 0.0D, 0.8125D, 0.8125D, 0.1875D, 1.0D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.8125D, 0.0D, 0.8125D, 1.0D, 1.0D, 1.0D, world, info, info.face);
	}

	private void renderFramedPanel(BlockTexture texture, int x, int y, int z, World world, FenceRenderInfo info)
	{
		this.renderFrame(texture, x, y, z, world, info);

		this.renderOverlay(info.model == 2 ? PanelOverlays.alternateFace : PanelOverlays.plainFace, x, y, z, world, info);
		
		this.renderConnectors(new BlockTexture(DefaultEntries.connectorBlock), x, y, z, true, true, world, info);
	}

	/**
	 * Three boxes form a cross, recessed at depth 0.875–0.9375: a horizontal bar, plus vertical
	 * bars above and below it.
	 */
	private void renderSymbolPanel(BlockTexture texture, int x, int y, int z, World world, FenceRenderInfo info)
	{
		this.renderBox(texture, x, y, z, 0.1875D, 0.4375D, 0.875D, 0.8125D, 0.5625D, 0.9375D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.4375D, 0.1875D, 0.875D, 0.5625D, 0.4375D, 0.9375D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.4375D, 0.5625D, 0.875D, 0.5625D, 0.8125D, 0.9375D, world, info, info.face);
		this.renderFrame(texture, x, y, z, world, info);
		this.renderOverlay(PanelOverlays.symbolFace, x, y, z, world, info);
		this.renderConnectors(new BlockTexture(DefaultEntries.connectorBlock), x, y, z, true, true, world, info);
	}

	/**
	 * An inset plate fills the frame opening. A smaller button box stands out from it, reaching
	 * from 0.8125 back to 1.
	 */
	private void renderButtonPanel(BlockTexture texture, int x, int y, int z, World world, FenceRenderInfo info)
	{
		this.renderBox(texture, x, y, z, 0.1875D, 0.1875D, 0.875D, 0.8125D, 0.8125D, 0.9375D, world, info, info.face);
		this.renderBox(texture, x, y, z, 0.3125D, 0.3125D, 0.8125D, 0.6875D, 0.6875D, 1.0D, world, info, info.face);
		this.renderFrame(texture, x, y, z, world, info);
		this.renderConnectors(new BlockTexture(DefaultEntries.connectorBlock), x, y, z, true, true, world, info);
	}
	
	/**
	 * Each hook is two posts joined by a crossbar. Outer hooks for wall panels are drawn in the
	 * neighbouring block the back faces. Inner hooks are pulled forward by the panel thickness in
	 * depth. For example, with depth 0.1875 the posts span z 0.75–0.8125 and the crossbar spans
	 * 0.6875–0.75.
	 */
	private void renderConnectors(BlockTexture texture, int x, int y, int z, boolean outerHooks, boolean innerHooks, World world, FenceRenderInfo info)
	{
		if(outerHooks || innerHooks)
		{
			// These flags are raised only for the hook boxes. They are cleared at the end, so
			// later panel boxes draw without them.
			info.connectorPass = true;
			info.connectorTexturing = true;
			info.connectorLighting = true;
			// Plates are 0.125 thick and all other models 0.1875. This reads the same model that
			// updateConnections stored.
			double depth = BlockMeta.getModel(info.metadata) == 0 ? 0.125D : 0.1875D;
			// Hooks sit near the top edge normally and move to the bottom edge when the panel is
			// upside down.
			double hookMinY = info.upsideDown ? 0.0625D : 0.875D;
			double hookMaxY = info.upsideDown ? 0.125D : 0.9375D;
			if(outerHooks)
			{
				if(info.wallMounted)
				{
					ForgeDirection opposite = info.face.getOpposite();
					// x - opposite.offsetX equals x + face.offsetX. For example, face EAST
					// (offsetX 1) places the hook in block x+1.
					int neighborX = x - opposite.offsetX;
					int neighborY = y - opposite.offsetY;
					int neighborZ = z - opposite.offsetZ;
					this.renderBox(texture, neighborX, neighborY, neighborZ, 0.375D, hookMinY, 0.9375D, 0.4375D, hookMaxY, 1D, world, info, opposite);
					this.renderBox(texture, neighborX, neighborY, neighborZ, 0.5625D, hookMinY, 0.9375D, 0.625D, hookMaxY, 1D, world, info, opposite);
					this.renderBox(texture, neighborX, neighborY, neighborZ, 0.375D, hookMinY, 0.875D, 0.625D, hookMaxY, 0.9375D, world, info, opposite);
				}
				else
				{
					// Free-standing hooks keep their texture aligned with the horizontal facing,
					// flipped for the upright case. This is needed because their box orientation
					// is up or down.
					ForgeDirection textureFacing = info.upsideDown ? info.facing : info.facing.getOpposite();
					this.renderBoxOriented(texture, x, y, z, 0.375D, hookMinY, 0.9375D - depth, 0.4375D, hookMaxY, 1D - depth, world, info, info.face, textureFacing);
					this.renderBoxOriented(texture, x, y, z, 0.5625D, hookMinY, 0.9375D - depth, 0.625D, hookMaxY, 1D - depth, world, info, info.face, textureFacing);
					this.renderBoxOriented(texture, x, y, z, 0.375D, hookMinY, 0.875D - depth, 0.625D, hookMaxY, 0.9375D - depth, world, info, info.face, textureFacing);
				}
			}
			if(innerHooks)
			{
				if (info.wallMounted)
				{
					this.renderBox(texture, x, y, z, 0.375D, hookMinY, 0.9375D - depth, 0.4375D, hookMaxY, 1D - depth, world, info, info.facing);
					this.renderBox(texture, x, y, z, 0.5625D, hookMinY, 0.9375D - depth, 0.625D, hookMaxY, 1D - depth, world, info, info.facing);
					this.renderBox(texture, x, y, z, 0.375D, hookMinY, 0.875D - depth, 0.625D, hookMaxY, 0.9375D - depth, world, info, info.facing);
				}
				else
				{
					ForgeDirection opposite = info.face.getOpposite();
					ForgeDirection textureFacing = !info.upsideDown ? info.facing.getOpposite() : info.facing;
					int neighborX = x - opposite.offsetX;
					int neighborY = y - opposite.offsetY;
					int neighborZ = z - opposite.offsetZ;
					this.renderBoxOriented(texture, neighborX, neighborY, neighborZ, 0.375D, hookMinY, 0.9375D, 0.4375D, hookMaxY, 1D, world, info, opposite, textureFacing);
					this.renderBoxOriented(texture, neighborX, neighborY, neighborZ, 0.5625D, hookMinY, 0.9375D, 0.625D, hookMaxY, 1D, world, info, opposite, textureFacing);
					this.renderBoxOriented(texture, neighborX, neighborY, neighborZ, 0.375D, hookMinY, 0.875D, 0.625D, hookMaxY, 0.9375D, world, info, opposite, textureFacing);
				}
			}
			info.connectorPass = false;
			info.connectorTexturing = false;
			info.connectorLighting = false;
		}
	}
	
	/**
	 * Both factory overrides return a fresh FenceRenderInfo, so the cast in renderInWorld holds
	 * for infos created here.
	 */
	protected FenceRenderInfo createBlockInfo()
	{
		return new FenceRenderInfo();
	}

	@Override
	protected BlockEntryInfo createBlockEntry()
	{
		return this.createBlockInfo();
	}

	@Override
	protected BlockRenderInfo createBlockDefault()
	{
		return this.createBlockInfo();
	}
	
	@Override
	public void renderInWorld(int x, int y, int z, World world, BlockRenderInfo info)
	{
		// Passing any other BlockRenderInfo type throws ClassCastException.
		this.renderBlock(x, y, z, world, (FenceRenderInfo)info);
	}
}
