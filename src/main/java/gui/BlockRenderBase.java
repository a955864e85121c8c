package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.Tessellator;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * The base of block renderers that draw a block face by face into the tessellator: each face is
 * drawn on the box its BoundsHolder gives (the whole cell where it gives none).
 */
@SideOnly(Side.CLIENT)
public abstract class BlockRenderBase {
    private static final double[] CELL = {0.0, 0.0, 0.0, 1.0, 1.0, 1.0};

    /** The holder of the bounds the faces are drawn with; a subclass makes its own kind. */
    protected BoundsHolder createBoundsHolder() {
        return new BoundsHolder();
    }

    /**
     * Draws the side's face of the holder's box in the cell at (x, y, z) (centred on the origin in the
     * inventory): facing out of the box, or into it; lit at full brightness, or by the world's light.
     */
    protected void renderFace(RenderContext context, int x, int y, int z, ForgeDirection side, boolean outside,
            boolean lit, BlockRenderState renderState, BoundsHolder holder) {
        double[] b = holder.getBounds() == null ? CELL : holder.getBounds().block;
        double ox = renderState.inventory ? -0.5 : x;
        double oy = renderState.inventory ? -0.5 : y;
        double oz = renderState.inventory ? -0.5 : z;
        double[][] corners;
        switch (side) {
        case DOWN:
        case UP: {
            double fy = side == ForgeDirection.UP ? b[4] : b[1];
            corners = new double[][] {{b[0], fy, b[2]}, {b[0], fy, b[5]}, {b[3], fy, b[5]}, {b[3], fy, b[2]}};
            break;
        }
        case NORTH:
        case SOUTH: {
            double fz = side == ForgeDirection.SOUTH ? b[5] : b[2];
            corners = new double[][] {{b[0], b[1], fz}, {b[0], b[4], fz}, {b[3], b[4], fz}, {b[3], b[1], fz}};
            break;
        }
        default: {
            double fx = side == ForgeDirection.EAST ? b[3] : b[0];
            corners = new double[][] {{fx, b[1], b[2]}, {fx, b[4], b[2]}, {fx, b[4], b[5]}, {fx, b[1], b[5]}};
            break;
        }
        }
        Tessellator tessellator = Tessellator.instance;
        int sign = outside ? 1 : -1;
        tessellator.setNormal(sign * side.offsetX, sign * side.offsetY, sign * side.offsetZ);
        if (lit) {
            tessellator.setBrightness(0xF000F0);
        }
        for (int i = 0; i < 4; i++) {
            double[] c = corners[outside != (side == ForgeDirection.DOWN || side == ForgeDirection.SOUTH
                    || side == ForgeDirection.WEST) ? i : 3 - i];
            // The texture spans the cell: u and v are the corner's place across the face.
            double u = side.offsetX != 0 ? c[2] : c[0];
            double v = side.offsetY != 0 ? c[2] : 1.0 - c[1];
            tessellator.addVertexWithUV(ox + c[0], oy + c[1], oz + c[2], u, v);
        }
    }
}
