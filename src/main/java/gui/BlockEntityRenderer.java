package gui;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.IBlockAccess;

/**
 * The renderer of a block drawn by its tile entity (a model, not faces): the tile's draw at its
 * place (renderWorldBlock), and the block as an inventory item through Forge's block handler.
 */
public abstract class BlockEntityRenderer extends TileEntitySpecialRenderer implements ISimpleBlockRenderingHandler {
    /** The sixteen dye colours (red, green, blue) by colour index: the sheep's fleece colours. */
    public static final float[][] dyeColors = EntitySheep.fleeceColorTable;
    /** Draws the item stacks a tile shows. */
    public static final RenderItem itemRenderer = new RenderItem();

    /** Draws the tile at (x, y, z) relative to the camera. */
    public abstract void renderWorldBlock(TileEntity tile, double x, double y, double z, float partialTick);

    /** The tile entity renderer's draw, handed to renderWorldBlock. */
    public void renderTileEntityAt(TileEntity tile, double x, double y, double z, float partialTick) {
        renderWorldBlock(tile, x, y, z, partialTick);
    }

    /** The block in the world is drawn by its tile, so the block handler draws no faces. */
    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    /** Where the renderer stands among the block handlers: higher is later. */
    public int getRenderPriority() {
        return 0;
    }

    /** Sets the model up for the block's metadata before it is drawn; a kind's hook. */
    protected void prepareMetadata(int metadata) {
    }

    /** Whether the item a tile holds is left undrawn: shown unless a kind hides it. */
    protected boolean isItemHidden(TileEntity tile) {
        return false;
    }

    protected FontRenderer getFontRenderer() {
        return Minecraft.getMinecraft().fontRenderer;
    }

    protected void bindTexture(ResourceLocation texture) {
        Minecraft.getMinecraft().getTextureManager().bindTexture(texture);
    }
}
