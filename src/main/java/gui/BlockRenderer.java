package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;
import net.minecraft.client.renderer.RenderBlocks;
import fgm.CampfireModel;

@SideOnly(Side.CLIENT)
public class BlockRenderer extends CampfireRendererBase<CampfireModel> {

	/** The blocks a chunk is drawn with (ChunkRenderer); none for the campfire. */
	protected final QuadBlock[] blocks;

	public BlockRenderer() {
		this(new QuadBlock[0]);
	}

	public BlockRenderer(QuadBlock[] blocks) {
		this.blocks = blocks;
	}

	@Override
	protected CampfireModel getModel() {
		// A new model is built on every call.
		return new CampfireModel();
	}

	/**
	 * Renders the inventory item of a block. 
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		// The inventory box is 0.375 wide and 0.25 tall and deep, centred at 0.5 on every axis.
		renderer.setRenderBounds(0.3125, 0.375, 0.375, 0.6875, 0.625, 0.625);
		super.renderInventoryBlock(block, metadata, modelID, renderer);
	}

	// The flag is only set while the base class renders the block.
	@Override
	protected void renderBlock(int blockX, int blockY, int blockZ, IBlockAccess blockAccess, CampfireModel model) {
		model.map.renderingPrimary = true;
		super.renderBlock(blockX, blockY, blockZ, blockAccess, model);
		model.map.renderingPrimary = false;
	}

}
