/*
 * Orders players by squared distance from a fixed origin point, nearest first, through a raw
 * Comparator that casts its arguments.
 */
package gui;

import java.util.Comparator;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;

public class ValueComparator implements Comparator {

    private final ChunkCoordinates origin;

    private static final String CLASS_ID = "CL_00001422";

    public ValueComparator(ChunkCoordinates origin) {
        this.origin = origin;
    }

    public int compareValues(EntityPlayerMP first, EntityPlayerMP second)
    {
        // Squared distance keeps the same order as true distance without a square root; players 3
        // and 4 blocks away give 9 and 16, so the result is -1.
        double firstValue = first.getDistanceSq(origin.posX, origin.posY, origin.posZ);
        double secondValue = second.getDistanceSq(origin.posX, origin.posY, origin.posZ);
        return firstValue < secondValue ? -1 : (firstValue > secondValue ? 1 : 0);
    }

    @Override
    public int compare(Object first, Object second) {
        // Raw Comparator: arguments that are not EntityPlayerMP fail the cast with ClassCastException.
        return this.compareValues((EntityPlayerMP)first, (EntityPlayerMP)second);
    }
}
