package gui;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The base of the mod's block renderers: a block is drawn as boxes (parts) of its cell, each face
 * with a texture's icon for that side, into the host's block renderer. In the inventory the current
 * render bounds are drawn whole; in the world the kind draws its parts from renderWorldBlock with
 * the state it made for the block.
 */
public abstract class BaseBlockRenderer<S extends BlockRenderInfo> {

    /** Draws the item's block at the current render bounds, as the inventory shows it. */
    public void renderInventoryBlock(Item block, int metadata, int modelId, RenderBlocks renderBlocks) {
        renderInventoryBlock(Block.getBlockFromItem(block), metadata, modelId, renderBlocks);
    }

    /** Draws the block's six faces at the current render bounds, centred on the origin. */
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderBlocks) {
        renderCube(block, metadata, renderBlocks);
    }

    /** Draws the block's six faces at the current render bounds, centred on the origin, each side in a draw of its own. */
    public static void renderCube(Block block, int metadata, RenderBlocks renderBlocks) {
        Tessellator tessellator = Tessellator.instance;
        BlockTexture texture = new BlockTexture(block);
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            IIcon icon = renderBlocks.overrideBlockTexture != null ? renderBlocks.overrideBlockTexture : texture.getIcon(side.ordinal(), metadata);
            tessellator.startDrawingQuads();
            tessellator.setNormal(side.offsetX, side.offsetY, side.offsetZ);
            drawFace(renderBlocks, block, -0.5, -0.5, -0.5, side, icon);
            tessellator.draw();
        }
    }

    /** Draws the block at (x, y, z) of the world: the kind's parts, with a state made for it. */
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderBlocks) {
        S state = createRenderState();
        state.setRenderBlocks(renderBlocks);
        state.blockType = block;
        state.metadata = world.getBlockMetadata(x, y, z);
        if (world.getTileEntity(x, y, z) instanceof BlockState) {
            state.block = (BlockState) world.getTileEntity(x, y, z);
            state.metadata = state.block.getMetadata();
        }
        renderWorldBlock(x, y, z, block, state);
        return true;
    }

    /** Draws the block's parts; by default through renderInWorld with the world it stands in. */
    protected void renderWorldBlock(int x, int y, int z, Block block, S state) {
        IBlockAccess world = state.renderBlocks.blockAccess;
        renderInWorld(x, y, z, world instanceof World ? (World) world : null, state);
    }

    /** Draws the block's parts in its world; a kind with parts overrides it. */
    public void renderInWorld(int x, int y, int z, World world, BlockRenderInfo info) {
    }

    /** The state made for each block drawn: the kind's default state unless it makes its own. */
    @SuppressWarnings("unchecked")
    protected S createRenderState() {
        return (S) createBlockDefault();
    }

    protected BlockRenderInfo createBlockDefault() {
        return new BlockRenderInfo();
    }

    /** The state of a block entry (a block drawn in a list of them): the default state by default. */
    protected BlockEntryInfo createBlockEntry() {
        return new BlockEntryInfo();
    }

    /** The texture the block's own parts take, with the layers drawn over it. */
    protected BlockTexture createIcon(S state, IconLayer[] layers) {
        return new BlockTexture(state.blockType);
    }

    /** The texture the block's own parts take, with the overrides drawn over it. */
    protected BlockTexture getTexture(BlockRenderInfo info, TextureOverride[] overrides) {
        return new BlockTexture(info.blockType);
    }

    /** renderPart for a block of that world, its box turned to face. */
    protected void renderBox(BlockTexture texture, int x, int y, int z, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, World world, BlockRenderInfo info, ForgeDirection face) {
        drawBox(texture, x, y, z, minX, minY, minZ, maxX, maxY, maxZ, info, face);
    }

    /** renderBox whose texture is turned to textureFacing (the icons are the same on every side here). */
    protected void renderBoxOriented(BlockTexture texture, int x, int y, int z, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, World world, BlockRenderInfo info, ForgeDirection face,
            ForgeDirection textureFacing) {
        drawBox(texture, x, y, z, minX, minY, minZ, maxX, maxY, maxZ, info, face);
    }

    /** Draws the overlay's texture over the whole front of the cell at (x, y, z). */
    protected void renderOverlay(IconLayer overlay, int x, int y, int z, World world, BlockRenderInfo info) {
        info.renderBlocks.setRenderBounds(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
        drawFace(info.renderBlocks, info.blockType, x, y, z, ForgeDirection.SOUTH,
                overlay.texture.getIcon(ForgeDirection.SOUTH.ordinal(), info.metadata));
    }

    /** Draws one face (side) of the current render bounds at (x, y, z) with the icon of texBlock. */
    protected void renderFace(Block texBlock, int x, int y, int z, ForgeDirection side, boolean outside,
            boolean lit, Block block, S state) {
        drawFace(state.renderBlocks, block, x, y, z, side, new BlockTexture(texBlock).getIcon(side.ordinal(), state.metadata));
    }

    /** Draws the current render bounds of the cell at (x, y, z), every side with the texture (a fence's post). */
    protected void renderPostFace(BlockTexture texture, int x, int y, int z, Block block, S state) {
        state.blockType = block;
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            drawFace(state.renderBlocks, block, x, y, z, side, texture.getIcon(side.ordinal(), state.metadata));
        }
    }

    /**
     * Draws the box from (minX, minY, minZ) to (maxX, maxY, maxZ) of the cell at (x, y, z) with the
     * texture; facing is the side the box's front turns to (the boxes are given for a block facing
     * south, and are turned about the vertical axis for the other sides).
     */
    protected void renderPart(BlockTexture texture, int x, int y, int z, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, Block block, S state, ForgeDirection facing) {
        state.blockType = block;
        drawBox(texture, x, y, z, minX, minY, minZ, maxX, maxY, maxZ, state, facing);
    }

    private static void drawBox(BlockTexture texture, int x, int y, int z, double minX, double minY, double minZ,
            double maxX, double maxY, double maxZ, BlockRenderInfo info, ForgeDirection facing) {
        double[] box = turn(minX, minZ, maxX, maxZ, facing);
        info.renderBlocks.setRenderBounds(box[0], minY, box[1], box[2], maxY, box[3]);
        for (ForgeDirection side : ForgeDirection.VALID_DIRECTIONS) {
            drawFace(info.renderBlocks, info.blockType, x, y, z, side, texture.getIcon(side.ordinal(), info.metadata));
        }
    }

    /** The box's horizontal bounds turned from facing south to the facing given. */
    public static double[] turn(double minX, double minZ, double maxX, double maxZ, ForgeDirection facing) {
        switch (facing) {
            case NORTH:
                return new double[] {1.0 - maxX, 1.0 - maxZ, 1.0 - minX, 1.0 - minZ};
            case EAST:
                return new double[] {minZ, 1.0 - maxX, maxZ, 1.0 - minX};
            case WEST:
                return new double[] {1.0 - maxZ, minX, 1.0 - minZ, maxX};
            default:
                return new double[] {minX, minZ, maxX, maxZ};
        }
    }

    /** Draws the side's face of the current render bounds at (x, y, z) with the icon. */
    public static void drawFace(RenderBlocks renderBlocks, Block block, double x, double y, double z, ForgeDirection side, IIcon icon) {
        switch (side) {
            case DOWN:
                renderBlocks.renderFaceYNeg(block, x, y, z, icon);
                break;
            case UP:
                renderBlocks.renderFaceYPos(block, x, y, z, icon);
                break;
            case NORTH:
                renderBlocks.renderFaceZNeg(block, x, y, z, icon);
                break;
            case SOUTH:
                renderBlocks.renderFaceZPos(block, x, y, z, icon);
                break;
            case WEST:
                renderBlocks.renderFaceXNeg(block, x, y, z, icon);
                break;
            default:
                renderBlocks.renderFaceXPos(block, x, y, z, icon);
                break;
        }
    }
}
