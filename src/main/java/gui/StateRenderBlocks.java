package gui;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The block renderer the mod's block handlers draw with: the host's RenderBlocks, drawing a block
 * at its bounds with the state it is drawn in (BlockRenderState).
 */
public class StateRenderBlocks extends RenderBlocks {

    public StateRenderBlocks(IBlockAccess world) {
        this.blockAccess = world;
    }

    /** The renderer itself when it is one, else one over the same world, bounds and texture. */
    public static StateRenderBlocks of(RenderBlocks renderer) {
        if (renderer instanceof StateRenderBlocks) {
            return (StateRenderBlocks) renderer;
        }
        StateRenderBlocks blocks = new StateRenderBlocks(renderer.blockAccess);
        blocks.overrideBlockTexture = renderer.overrideBlockTexture;
        blocks.renderAllFaces = renderer.renderAllFaces;
        blocks.uvRotateEast = renderer.uvRotateEast;
        blocks.setRenderBounds(renderer.renderMinX, renderer.renderMinY, renderer.renderMinZ,
                renderer.renderMaxX, renderer.renderMaxY, renderer.renderMaxZ);
        return blocks;
    }

    public void setRenderAllFaces(boolean all) {
        this.renderAllFaces = all;
    }

    /**
     * Draws the block at (x, y, z) within its own bounds. In the world a face is left out where
     * an opaque neighbour hides it (unless all faces are drawn); in the inventory every face is
     * drawn, centred on the origin. Returns whether a face was drawn.
     */
    public boolean renderBlockAt(Block block, int x, int y, int z, BlockRenderState state) {
        setRenderBounds(block.minX, block.minY, block.minZ, block.maxX, block.maxY, block.maxZ);
        return drawFaces(block, x, y, z, state, !state.inventory && !renderAllFaces);
    }

    /** Draws the block's full cube at (x, y, z) as its item shows it: every face. */
    public boolean renderBlockAsItem(Block block, int x, int y, int z, BlockRenderState state) {
        setRenderBounds(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
        return drawFaces(block, x, y, z, state, false);
    }

    private boolean drawFaces(Block block, int x, int y, int z, BlockRenderState state, boolean cull) {
        Tessellator tessellator = Tessellator.instance;
        double ox = state.inventory ? -0.5 : x;
        double oy = state.inventory ? -0.5 : y;
        double oz = state.inventory ? -0.5 : z;
        int meta = blockAccess == null || state.inventory ? 0 : blockAccess.getBlockMetadata(x, y, z);
        boolean drawn = false;
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            if (cull && blockAccess != null
                    && blockAccess.getBlock(x + side.offsetX, y + side.offsetY, z + side.offsetZ).isOpaqueCube()) {
                continue;
            }
            if (state.inventory) {
                tessellator.startDrawingQuads();
                tessellator.setNormal(side.offsetX, side.offsetY, side.offsetZ);
            }
            drawFace(block, ox, oy, oz, side, meta);
            if (state.inventory) {
                tessellator.draw();
            }
            drawn = true;
        }
        return drawn;
    }

    private void drawFace(Block block, double x, double y, double z, ForgeDirection side, int meta) {
        net.minecraft.util.IIcon icon = overrideBlockTexture != null ? overrideBlockTexture : block.getIcon(side.ordinal(), meta);
        BaseBlockRenderer.drawFace(this, block, x, y, z, side, icon);
    }
}
