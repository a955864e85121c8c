package fgm;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import gui.BlockTexture;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A block handler under a render type of its own whose kind draws a block as boxes of its cell,
 * each given for a block facing south and turned to the side the block faces: in the world with
 * the state it makes (createState, a BlockDrawState), in the inventory as the current render
 * bounds, turned by setInventoryRotation.
 */
public abstract class BaseBlockRenderer implements ISimpleBlockRenderingHandler {
    private final int renderId = RenderingRegistry.getNextAvailableRenderId();

    /** The state a block is drawn with (a BlockDrawState). */
    protected abstract RenderState createState();

    /** Draws the block at (x, y, z) with its state. */
    protected abstract void renderBlockInWorld(int x, int y, int z, IBlockAccess world, RenderState state);

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        BlockDrawState state = (BlockDrawState) createState();
        state.blockRenderer = renderer;
        state.blockType = block;
        state.prepare(world, x, y, z);
        renderBlockInWorld(x, y, z, world, state);
        return true;
    }

    /** Draws the block's six faces at the current render bounds, centred on the origin. */
    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderBlocks) {
        gui.BaseBlockRenderer.renderCube(block, metadata, renderBlocks);
    }

    /** Turns the current render bounds (given facing south) to the facing, for the next inventory box. */
    protected void setInventoryRotation(RenderBlocks renderBlocks, Facing facing) {
        double[] box = turn(renderBlocks.renderMinX, renderBlocks.renderMinZ, renderBlocks.renderMaxX, renderBlocks.renderMaxZ, facing);
        renderBlocks.setRenderBounds(box[0], renderBlocks.renderMinY, box[1], box[2], renderBlocks.renderMaxY, box[3]);
    }

    /** The texture of the block's own parts; the tiles given first override it (none here). */
    protected BlockTexture resolveTexture(BlockDrawState state, Object[] overrides) {
        return new BlockTexture(state.blockType);
    }

    /** Pushes the layer at that index: the parts drawn until it is popped belong to it. */
    protected void pushLayer(int index, RenderLayer layer, BlockDrawState state) {
        state.layers[index] = layer;
    }

    protected void popLayer(int index, BlockDrawState state) {
        state.layers[index] = null;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return renderId;
    }

    /**
     * Draws the box from (minX, minY, minZ) to (maxX, maxY, maxZ) of the cell at (x, y, z) with the
     * texture, turned from facing south to rotation, in the state's tint (full brightness while
     * fullBright is set). A mirror flag mirrors the box's texture along that axis.
     */
    protected void renderBox(BlockTexture texture, int x, int y, int z, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, IBlockAccess world, BlockDrawState state, Facing rotation) {
        RenderBlocks renderBlocks = state.blockRenderer;
        double[] box = turn(minX, minZ, maxX, maxZ, rotation);
        renderBlocks.setRenderBounds(box[0], minY, box[1], box[2], maxY, box[3]);
        if (state.fullBright) {
            state.tessellator.setBrightness(StateTessellator.FULL_BRIGHTNESS);
        }
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            int face = side.ordinal();
            // A mirrored axis draws the icon of the opposite face on each face across it.
            if ((state.mirrorX && (side == ForgeDirection.WEST || side == ForgeDirection.EAST))
                    || (state.mirrorY && (side == ForgeDirection.DOWN || side == ForgeDirection.UP))
                    || (state.mirrorZ && (side == ForgeDirection.NORTH || side == ForgeDirection.SOUTH))) {
                face = side.getOpposite().ordinal();
            }
            IIcon icon = renderBlocks.overrideBlockTexture != null ? renderBlocks.overrideBlockTexture : texture.getIcon(face, state.metadata);
            gui.BaseBlockRenderer.drawFace(renderBlocks, state.blockType, x, y, z, side, icon);
        }
    }

    /** The box's horizontal bounds turned from facing south to the facing given. */
    private static double[] turn(double minX, double minZ, double maxX, double maxZ, Facing facing) {
        return gui.BaseBlockRenderer.turn(minX, minZ, maxX, maxZ, ForgeDirection.valueOf(facing.name()));
    }
}
