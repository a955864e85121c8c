package gui;

/**
 * A place a teleport anomaly sends to: the location's name, the block position, and the chance (in
 * percent) of this point.
 */
public class TeleportPoint {
    public String location;
    public int tpX;
    public int tpY;
    public int tpZ;
    public int chance;

    public TeleportPoint(String location, int tpX, int tpY, int tpZ, int chance) {
        this.location = location;
        this.tpX = tpX;
        this.tpY = tpY;
        this.tpZ = tpZ;
        this.chance = chance;
    }
}
