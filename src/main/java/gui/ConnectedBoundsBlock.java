/*
 * Client-only block rendering that draws one flat plate for the side stored in a ConnectionState2
 * holder. Before delegating to the general face renderer, renderFace copies that side's row of
 * BOUNDS into the holder's bounds.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import fgm.ConnectionState;

@SideOnly(Side.CLIENT)
public class ConnectedBoundsBlock<H extends ConnectionState2> extends BlockRenderBase {
    // Thin plate bounds for each side, indexed by the side's ordinal
    private static final double[][] BOUNDS = {
        {0.0, 0.09375, 0.0, 1.0, 0.09375, 1.0},
        {0.0, 0.90625, 0.0, 1.0, 0.90625, 1.0},
        {0.0, 0.0, 0.09375, 1.0, 1.0, 0.09375},
        {0.0, 0.0, 0.90625, 1.0, 1.0, 0.90625},
        {0.09375, 0.0, 0.0, 0.09375, 1.0, 1.0},
        {0.90625, 0.0, 0.0, 0.90625, 1.0, 1.0},
    };
    
    protected final void renderFace(RenderContext context, int x, int y, int z,
             BlockRenderState renderState, H state) {
        // The side must be non-null with an ordinal below 6; ForgeDirection.UNKNOWN (ordinal 6)
        // would index past the end of BOUNDS.
        int ordinal = state.side.ordinal();
        state.bounds.setBlockBounds(BOUNDS[ordinal][0], BOUNDS[ordinal][1],
                BOUNDS[ordinal][2], BOUNDS[ordinal][3], BOUNDS[ordinal][4],
                BOUNDS[ordinal][5]);
        renderFace(context, x, y, z, state.side, true, true, renderState, state);
    }

    /**
     * Subclasses override this to supply their own holder subtype; this unchecked cast only holds
     * when H is ConnectionState2 itself.
     */
    protected H createConnectionState() {
        return ((H) new ConnectionState2());
    }

    @Override
    protected BoundsHolder createBoundsHolder() {
        return createConnectionState();
    }
}
