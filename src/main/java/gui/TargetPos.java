package gui;

/**
 * A point in a dimension: PacketHelper.sendPacketToAround sends to the players around it.
 */
public class TargetPos {
    public final int dimension;
    public final double x;
    public final double y;
    public final double z;

    public TargetPos(int dimension, double x, double y, double z) {
        this.dimension = dimension;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
