/*
 * Mutable per-block connection data for a renderer: per-direction flags, neighbour contexts, lower
 * and upper faces, and the side whose plate is drawn.
 */
package gui;

public class ConnectionState2 extends BoundsHolder {
    public RenderContext[] connections;
    
    public Bounds bounds;
    
    public boolean connectedNorth;
    
    public boolean connectedSouth;
    
    public boolean connectedEast;

    public boolean connectedWest;
    
    public boolean connectedUp;
    
    public ConnectionFace lowerState;
    
    public ConnectionFace upperState;

    /** The side whose plate is drawn (gui/ConnectedBoundsBlock). */
    public net.minecraftforge.common.util.ForgeDirection side;

    public ConnectionState2() {
        // This is the single Bounds instance that getBounds returns, so bounds set on it are what
        // callers read back.
        bounds = new Bounds();
    }

    @Override
    public Bounds getBounds() {
        return bounds;
    }
}
