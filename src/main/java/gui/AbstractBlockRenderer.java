package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import org.lwjglx.opengl.GL11;

/**
 * A block handler under a render type of its own whose kind draws the block from its data
 * (RenderData): in the world through renderBlock with the state it makes (createState), in the
 * inventory through renderBlockForItem with the context it makes (createContext), centred on the
 * origin.
 */
public abstract class AbstractBlockRenderer extends BaseBlockRenderer<RenderData> implements ISimpleBlockRenderingHandler {
    private final int renderId = RenderingRegistry.getNextAvailableRenderId();

    /** The state a block in the world is drawn with (a RenderData). */
    protected abstract BlockRenderInfo createState();

    /** The context the block's item is drawn with (a RenderData). */
    protected abstract BlockRenderInfo createContext();

    /** Draws the block at (x, y, z) of the world. */
    public abstract void renderBlock(int x, int y, int z, World world, RenderData data);

    /** Draws the block for its item at (x, y, z); world is null in the inventory. */
    public abstract void renderBlockForItem(int x, int y, int z, World world, BlockRenderInfo context);

    @Override
    protected RenderData createRenderState() {
        RenderData data = (RenderData) createState();
        // Replaced by the block's tile when it has one.
        data.block = new BlockState();
        return data;
    }

    @Override
    public void renderInWorld(int x, int y, int z, World world, BlockRenderInfo info) {
        RenderData data = (RenderData) info;
        data.block.setMetadata(data.metadata);
        renderBlock(x, y, z, world, data);
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderBlocks) {
        BlockRenderInfo context = createContext();
        context.setRenderBlocks(renderBlocks);
        context.blockType = block;
        context.metadata = metadata;
        context.block = new BlockState();
        context.block.setMetadata(metadata);
        context.useInventoryTint = true;
        Tessellator tessellator = Tessellator.instance;
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        tessellator.startDrawingQuads();
        renderBlockForItem(0, 0, 0, null, context);
        tessellator.draw();
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

    /** The texture of the block's own parts, the icons given by side over its own. */
    protected PartRenderer createHelper(RenderData data, IIcon[] icons) {
        return new PartRenderer(data.blockType, icons);
    }

    /** Draws the design over the front of the cell at (x, y, z). */
    protected void renderModel(Models model, int x, int y, int z, World world, RenderData data) {
        renderOverlay(model.layer, x, y, z, world, data);
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return renderId;
    }
}
