package gui;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * What the panel renderer knows of the panel it draws: its mode (0 pane, 1 and 3 half, 2 corner
 * pane, 4 standard, 5 slab), its flags read from the data, its rotation and facing, and whether
 * its support pieces are being drawn.
 */
public class RenderData extends BlockRenderInfo {
    public int mode;
    public boolean flipped;
    public boolean inverted;
    public boolean top;
    public int rotation;
    public ForgeDirection facing = ForgeDirection.SOUTH;
    public boolean supportPass;
    public boolean supportLighting;
    public boolean supportTexture;
}
