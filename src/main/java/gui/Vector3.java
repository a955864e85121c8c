/*
 * Immutable point of three double coordinates: the final fields are set once in the constructor
 * and only read back through the getters.
 */
package gui;

public class Vector3
{
    private final double xCoord;
    private final double yCoord;
    private final double zCoord;
    public Vector3(double x, double y, double z)
    {
        this.xCoord = x;
        this.yCoord = y;
        this.zCoord = z;
    }
    public double getXCoord()
    {
      return this.xCoord;
    }

    public double getYCoord()
    {
      return this.yCoord;
    }

    public double getZCoord()
    {
      return this.zCoord;
    }
}
