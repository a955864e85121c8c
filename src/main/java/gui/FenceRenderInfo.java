package gui;

import net.minecraftforge.common.util.ForgeDirection;

/**
 * What the panel renderer knows of the panel it draws: its model (0 plate, 1-2 framed, 3 symbol,
 * 4 button), whether it hangs upside down or on a wall, the side its face turns to and the
 * direction it faces, and whether its connector hooks are being drawn.
 */
public class FenceRenderInfo extends BlockEntryInfo {
    public int model;
    public boolean upsideDown;
    public boolean wallMounted;
    public ForgeDirection face = ForgeDirection.SOUTH;
    public ForgeDirection facing = ForgeDirection.SOUTH;
    public boolean connectorPass;
    public boolean connectorTexturing;
    public boolean connectorLighting;
}
