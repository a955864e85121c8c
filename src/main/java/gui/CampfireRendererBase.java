package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import fgm.CampfireTileEntityRenderer;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;
import org.lwjglx.opengl.GL11;

/**
 * The block handler of a campfire: draws the kind's model with the campfire texture, standing on
 * the block in the world and centred in the inventory, under a render type of its own.
 */
public abstract class CampfireRendererBase<M extends ModelBase> implements ISimpleBlockRenderingHandler {
    private final int renderId = RenderingRegistry.getNextAvailableRenderId();

    /** The model drawn for a block. */
    protected abstract M getModel();

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(CampfireTileEntityRenderer.TEXTURE);
        GL11.glPushMatrix();
        // The model stands upside down about its origin, 1.5 blocks up: its foot at the bottom of
        // the item's cube (-0.5).
        GL11.glTranslated(0.0, 1.0, 0.0);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        getModel().render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        renderBlock(x, y, z, world, getModel());
        return true;
    }

    /** Draws the model standing on the block at (x, y, z). */
    protected void renderBlock(int blockX, int blockY, int blockZ, IBlockAccess blockAccess, M model) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(CampfireTileEntityRenderer.TEXTURE);
        GL11.glPushMatrix();
        GL11.glTranslated(blockX + 0.5, blockY + 1.5, blockZ + 0.5);
        GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
        model.render(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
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
