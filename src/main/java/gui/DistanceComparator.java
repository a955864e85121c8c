/*
 * Orders positioned objects by their squared distance from the player's position as last captured,
 * farthest first. captureOrigin must be called before sorting, because compare reads only the
 * stored coordinates and never the live player.
 */
package gui;

import java.util.Comparator;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

// Captures the origin for comparing the distances between two points to the origin
public class DistanceComparator implements Comparator
{
    // Captured point of origin
    private float x;
    private float y;
    private float z;

    public void captureOrigin()
    {
        EntityPlayer player = Minecraft.getMinecraft().thePlayer;
        this.x = (float) player.posX;
        this.y = (float) player.posY;
        this.z = (float) player.posZ;
    }

    public int compareDistance(PositionedObject a, PositionedObject b)
    {
        double ax = this.x - a.getX();
        double ay = this.y - a.getY();
        double az = this.z - a.getZ();

        double bx = this.x - b.getX();
        double by = this.y - b.getY();
        double bz = this.z - b.getZ();

        double ad = ax * ax + ay * ay + az * az;
        double bd = bx * bx + by * by + bz * bz;

        // Distances within 1e-8 of each other count as equal, so near-ties return 0 instead of an
        // order decided by rounding.
        if(Math.abs(ad - bd) < 0.00000001)
        {
            return 0;
        }

        // A larger distance sorts earlier: with ad = 4 and bd = 1 this returns -1, putting the
        // farther object first.
        return ad > bd ? -1 : 1;
    }

    @Override
    public int compare(Object a, Object b)
    {
        return this.compareDistance((PositionedObject)a, (PositionedObject)b);
    }
}
