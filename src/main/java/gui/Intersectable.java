package gui;

import net.minecraft.util.AxisAlignedBB;

/**
 * A view volume placed at a position, which tells whether a box lies in it.
 */
public interface Intersectable {

    void setPosition(double x, double y, double z);

    boolean intersects(AxisAlignedBB bounds);

    boolean collidesWith(AxisAlignedBB bounds);
}
