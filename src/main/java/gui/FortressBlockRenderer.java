/*
 * Draws the fortress block in the world with its east face texture turned according to the height
 * held in the block's tile entity, and gives that block a fresh render id when constructed.
 */
package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import org.lwjglx.opengl.GL11;
import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;

public class FortressBlockRenderer implements BlockRenderHandler {

	/**
	 * Claims the next free render id from the registry and stores it on the fortress block.
	 */
	public FortressBlockRenderer() {
        ((FortressBlock) ModBlocks.fortress).renderId = RenderingRegistry.getNextAvailableRenderId();
	}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z,
			Block block, int modelId, StateRenderBlocks renderer,
			BlockRenderState blockRenderer) {

		// Precondition: the block at these coordinates must have a FortressTileEntity, since its
		// height is read straight away.
		final FortressTileEntity tile = (FortressTileEntity) world.getTileEntity(x, y, z);
		
		GL11.glPushMatrix();
		
		// Heights 1, 3 and 2 give east UV rotations 1, 2 and 3; any other height leaves the
		// rotation unchanged.
		if (tile.height == 1)
		    renderer.uvRotateEast = 1;
		
		else if (tile.height == 3)
		    renderer.uvRotateEast = 2;
		
		else if (tile.height == 2)
        renderer.uvRotateEast = 3;
		
		renderer.renderBlockAsItem(ModBlocks.fortress, x, y, z, blockRenderer);
		// Reset after drawing so the rotation does not carry over to later blocks drawn by the
		// same renderer.
		renderer.uvRotateEast = 0;
		
		GL11.glPopMatrix();
		
		return true;
	}
	
	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}

	@Override
	public int getRenderId() {
		// Reads the id back from the block rather than keeping a separate copy here.
		return ModBlocks.fortress.getRenderType();
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId,
			RenderBlocks renderer) {}
}
