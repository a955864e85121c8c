/*
 * Sorts Locatable entries by their squared distance from an origin fixed at construction, farthest
 * first. compare casts both arguments to Locatable and delegates to compareDistance.
 */
package gui;

import com.google.common.collect.ComparisonChain;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Comparator;

@SideOnly(Side.CLIENT)
public class DistanceComparator2 implements Comparator
{
    int originX;
    int originY;
    private static final String CLASS_ID = "CL_00000945";

    public DistanceComparator2(int x, int y)
    {
        this.originX = x;
        this.originY = y;
    }

    // Orders entries farther from the origin first
    public int compareDistance(Locatable left, Locatable right)
    {
        int x1 = left.x - this.originX;
        int y1 = left.y - this.originY;
        int x2 = right.x - this.originX;
        int y2 = right.y - this.originY;
        // Passing right's distance first reverses the usual order. Example: with origin (0,0),
        // left at (1,1) gives 2 and right at (3,0) gives 9, so the result is positive and right
        // sorts first.
        return ComparisonChain.start().compare(x2 * x2 + y2 * y2, x1 * x1 + y1 * y1).result();
    }

    @Override
    public int compare(Object left, Object right)
    {
        // Any argument that is not a Locatable throws ClassCastException.
        return compareDistance((Locatable)left, (Locatable)right);
    }
}
