package gui;

import net.minecraftforge.common.util.ForgeDirection;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class PanelBlockRenderer extends AbstractBlockRenderer {

    private PartRenderer helper = new PartRenderer(Textures.DEFAULT);

    @Override
    public boolean shouldRender3DInInventory(final int modelId) {
        return false;
    }

    public void renderBlock(final int x, final int y, final int z,
            final World world, final RenderData data) {
        // The block's rendering flag is true only for the duration of this call. A mode outside 0
        // to 5 matches no case and draws nothing.
        data.block.rendering = true;
        this.computeFlags(data);
        // The shaped boxes use this per-call helper, but renderSupports is always given the helper
        // field built with default textures.
        final PartRenderer helper1 = this.createHelper(data, new IIcon[0]);
        switch (data.mode) {
        case 0:
            this.renderPane(helper1, x, y, z, world, data);
            break;
        // Modes 1 and 3 share one shape. renderHalf tells them apart only by the model it adds.
        case 1:
        case 3:
            this.renderHalf(helper1, x, y, z, world, data);
            break;
        case 2:
            this.renderCornerPane(helper1, x, y, z, world, data);
            break;
        case 4:
            this.renderStandard(helper1, x, y, z, world, data);
            break;
        case 5:
            this.renderSlab(helper1, x, y, z, world, data);
            break;
        }
        data.block.rendering = false;
    }

    private void computeFlags(final RenderData data) {
        data.mode = BlockMeta.getMode(data.metadata);
        // The bits read inverted here: flipped and top are true when their bit is 0, but inverted
        // is true when its bit is 1.
        data.flipped = (BlockMeta.getFlipBit(data.metadata) == 0);
        data.inverted = (BlockMeta.getInvertBit(data.metadata) == 1);
        data.top = (BlockMeta.getHalfBit(data.metadata) == 0);
        final int side = BlockMeta.getSide(data.metadata);
        // Side 3 maps to rotation 0, 1 to 1, 2 to 2, and every other value to 3, so the row index
        // below is always 0 to 3.
        data.rotation = ((side == 3) ? 0
                : ((side == 1) ? 1 : ((side == 2) ? 2 : 3)));
        // facing per rotation, chosen by the inverted and flipped state
        data.facing = new ForgeDirection[][] {
                {ForgeDirection.SOUTH, ForgeDirection.WEST, ForgeDirection.EAST},
                {ForgeDirection.NORTH, ForgeDirection.EAST, ForgeDirection.WEST},
                {ForgeDirection.EAST, ForgeDirection.SOUTH, ForgeDirection.NORTH},
                {ForgeDirection.WEST, ForgeDirection.NORTH, ForgeDirection.SOUTH}
        }[data.rotation][(!data.inverted) ? 0 : (data.flipped ? 1 : 2)];
    }

    private void renderStandard(final PartRenderer renderer, final int x,
            final int y, final int z, final World world,
            final RenderData data) {
        // Coordinates are fractions of a block in sixteenths, for example 0.1875 = 3/16 and 0.8125
        // = 13/16. These two posts span x 0 to 3/16 and 13/16 to 1 at the back, z 13/16 to 1.
        this.renderBox(renderer, x, y, z, 0.0, 0.0, 0.8125, 0.1875, 1.0, 1.0,
                world, data, data.facing);
        this.renderBox(renderer, x, y, z, 0.8125, 0.0, 0.8125, 1.0, 1.0, 1.0,
                world, data, data.facing);
        // The top and bottom variants mirror each other vertically. For example, the crossbar at y
        // 0 to 3/16 on top pairs with y 13/16 to 1 below.
        if (data.top) {
            this.renderBox(renderer, x, y, z, 0.4375, 0.1875, 0.875, 0.5625,
                    0.5, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.4375, 0.625, 0.875, 0.5625,
                    0.9375, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.8125, 0.8125,
                    0.1875, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.5, 0.875, 0.8125,
                    0.625, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.9375, 0.875,
                    0.8125, 1.0, 0.9375, world, data, data.facing);
            this.renderModel(Models.SIDE, x, y, z, world, data);
        } else {
            this.renderBox(renderer, x, y, z, 0.4375, 0.0625, 0.875, 0.5625,
                    0.375, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.4375, 0.5, 0.875, 0.5625,
                    0.8125, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.8125, 0.8125, 0.8125,
                    1.0, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.875, 0.8125,
                    0.0625, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.375, 0.875, 0.8125,
                    0.5, 0.9375, world, data, data.facing);
            this.renderModel(Models.OTHER, x, y, z, world, data);
        }
        this.renderSupports(this.helper, x, y, z, true, true, world, data);
    }

    private void renderPane(final PartRenderer renderer, final int x,
            final int y, final int z, final World world,
            final RenderData data) {
        this.renderBox(renderer, x, y, z, 0.0, 0.0, 0.8125, 0.1875, 1.0, 1.0,
                world, data, data.facing);
        this.renderBox(renderer, x, y, z, 0.8125, 0.0, 0.8125, 1.0, 1.0, 1.0,
                world, data, data.facing);
        if (data.top) {
            this.renderBox(renderer, x, y, z, 0.1875, 0.1875, 0.875, 0.8125,
                    1.0, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.8125, 0.8125,
                    0.1875, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.3125, 0.3125, 0.8125,
                    0.6875, 0.875, 1.0, world, data, data.facing);
        } else {
            this.renderBox(renderer, x, y, z, 0.1875, 0.8125, 0.8125, 0.8125,
                    1.0, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.8125, 0.8125,
                    0.1875, 1.0, world, data, data.facing);
            this.renderModel(Models.CAP, x, y, z, world, data);
        }
        this.renderSupports(this.helper, x, y, z, true, true, world, data);
    }

    private void renderCornerPane(final PartRenderer renderer, final int x,
            final int y, final int z, final World world,
            final RenderData data) {
        this.renderBox(renderer, x, y, z, 0.0, 0.0, 0.8125, 0.1875, 1.0, 1.0,
                world, data, data.facing);
        this.renderBox(renderer, x, y, z, 0.8125, 0.0, 0.8125, 1.0, 1.0, 1.0,
                world, data, data.facing);
        if (data.top) {
            this.renderBox(renderer, x, y, z, 0.1875, 0.1875, 0.875, 0.8125,
                    1.0, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.8125, 0.8125,
                    0.1875, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.3125, 0.3125, 0.8125,
                    0.6875, 0.9375, 1.0, world, data, data.facing);
        } else {
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.875, 0.8125,
                    0.8125, 0.9375, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.8125, 0.8125, 0.8125,
                    1.0, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.1875, 0.0625, 0.8125,
                    0.8125, 0.25, 1.0, world, data, data.facing);
            this.renderBox(renderer, x, y, z, 0.3125, 0.375, 0.8125, 0.6875,
                    0.6875, 1.0, world, data, data.facing);
        }
        this.renderSupports(this.helper, x, y, z, true, true, world, data);
    }

    private void renderHalf(final PartRenderer renderer, final int x,
            final int y, final int z, final World world,
            final RenderData data) {
        this.renderBox(renderer, x, y, z, 0.0, 0.0, 0.8125, 0.1875, 1.0, 1.0,
                world, data, data.facing);
        this.renderBox(renderer, x, y, z, 0.8125, 0.0, 0.8125, 1.0, 1.0, 1.0,
                world, data, data.facing);
        if (data.top) {
            this.renderBox(renderer, x, y, z, 0.1875, 0.0, 0.8125, 0.8125,
                    0.1875, 1.0, world, data, data.facing);
            // Mode 3 uses the LEFT model for both halves. Only the other mode switches between
            // RIGHT and RIGHT_BOTTOM.
            this.renderModel((data.mode == 3) ? Models.LEFT
                    : Models.RIGHT, x, y, z, world, data);
        } else {
            this.renderBox(renderer, x, y, z, 0.1875, 0.8125, 0.8125, 0.8125,
                    1.0, 1.0, world, data, data.facing);
            this.renderModel((data.mode == 3) ? Models.LEFT
                    : Models.RIGHT_BOTTOM, x, y, z, world, data);
        }
        this.renderSupports(this.helper, x, y, z, true, true, world, data);
    }

    private void renderSlab(final PartRenderer renderer, final int x,
            final int y, final int z, final World world,
            final RenderData data) {
        this.renderBox(renderer, x, y, z, 0.0, 0.0, 0.8125, 1.0, 1.0, 1.0, world,
                data, data.facing);
        // A slab draws supports only in its own block, or only in the neighbour when inverted,
        // because far is false.
        this.renderSupports(this.helper, x, y, z, true, false, world, data);
    }

    // Renders the support pieces in this block and in the neighbour behind its facing.
    private void renderSupports(final PartRenderer renderer, final int x,
            final int y, final int z, final boolean near, final boolean far,
            final World world, final RenderData data) {
        if (!near && !far) {
            return;
        }
        // These flags stay set only while the support pieces are drawn and are cleared before
        // returning. The early return above never sets them.
        data.supportPass = true;
        data.supportLighting = true;
        data.supportTexture = true;
        // partX is 0.875 when exactly one of inverted and flipped is set, and 0.0625 otherwise.
        // Either way the piece is one sixteenth wide, so its right edge sits at 0.9375 or 0.125.
        final float partX = data.inverted ? (data.flipped ? 0.0625f : 0.875f)
                : (data.flipped ? 0.875f : 0.0625f);
        final float firstMinY = data.top ? 0.875f : 0.0625f;
        final float firstMaxY = data.top ? 0.9375f : 0.125f;
        final float secondMinY = data.top ? 0.875f : 0.0f;
        final float secondMaxY = data.top ? 1.0f : 0.125f;
        // Inversion swaps which flag controls which block. For example, with near true, far false
        // and inverted true, only the neighbour gets pieces.
        final boolean drawHere = (near && !data.inverted)
                || (far && data.inverted);
        final boolean drawNeighbour = (far && !data.inverted)
                || (near && data.inverted);
        if (drawHere) {
            this.renderBox(renderer, x, y, z, partX, firstMinY, 0.75,
                    partX + 0.0625f, firstMaxY, 0.8125, world, data, data.facing);
            this.renderBox(renderer, x, y, z, partX, secondMinY, 0.6875,
                    partX + 0.0625f, secondMaxY, 0.75, world, data, data.facing);
        }
        if (drawNeighbour) {
            // The neighbour is reached by subtracting the opposite's offsets, and y is unchanged.
            // Its two pieces sit at z 0 to 0.125, which lines up against the 0.6875 to 0.8125
            // pieces drawn in this block.
            final ForgeDirection opposite = data.facing.getOpposite();
            this.renderBox(renderer, x - opposite.offsetX, y, z
                    - opposite.offsetZ, partX, firstMinY, 0.0, partX + 0.0625f,
                    firstMaxY, 0.0625, world, data, data.facing);
            this.renderBox(renderer, x - opposite.offsetX, y, z
                    - opposite.offsetZ, partX, secondMinY, 0.0625,
                    partX + 0.0625f, secondMaxY, 0.125, world, data, data.facing);
        }
        data.supportPass = false;
        data.supportLighting = false;
        data.supportTexture = false;
    }

    protected RenderData createData() {
        return new RenderData();
    }

    @Override
    protected BlockRenderInfo createState() {
        return this.createData();
    }

    @Override
    protected BlockRenderInfo createContext() {
        return this.createData();
    }

    @Override
    public void renderBlockForItem(final int x, final int y,
            final int z, final World world,
            final BlockRenderInfo context) {
        // The cast holds for contexts made by createContext, which always returns a RenderData.
        this.renderBlock(x, y, z, world, (RenderData) context);
    }

}
