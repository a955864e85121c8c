/*
 * Client-only inventory renderer for blocks. It resets the render bounds to the full unit cube,
 * then delegates to the base renderer, which draws with an ItemBlockRenderer.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;

@SideOnly(Side.CLIENT)
public class InventoryBlockRenderer extends BaseItemRenderer<ItemBlockRenderer>
{
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderBlocks)
    {
    	// RenderBlocks keeps its bounds between calls, so they are reset before drawing.
    	renderBlocks.setRenderBounds(0, 0, 0, 1, 1, 1);
        super.renderInventoryBlock(block, metadata, modelID, renderBlocks);
    }
    
    @Override
    protected ItemBlockRenderer createRenderer()
    {
        return new ItemBlockRenderer();
    }
}
