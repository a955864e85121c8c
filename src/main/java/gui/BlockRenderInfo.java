package gui;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;

/**
 * What a block renderer knows of the block it draws now: the host's block renderer (under both
 * names its renderers read), the tessellator, the block and its tile state, and how it is drawn
 * (from inside, tinted as in the inventory, with ambient occlusion, every face).
 */
public class BlockRenderInfo {
    public RenderBlocks renderBlocks;
    public RenderBlocks renderer;
    public Tessellator tessellator = Tessellator.instance;
    public Block blockType;
    public BlockState block;
    public int metadata;
    public boolean renderFromInside;
    public boolean useInventoryTint;
    public boolean enableAmbientOcclusion;
    public boolean renderAllFaces;
    public final BlockLighting lighting = new BlockLighting();

    public void setRenderBlocks(RenderBlocks renderBlocks) {
        this.renderBlocks = renderBlocks;
        this.renderer = renderBlocks;
    }
}
