/*
 * Flood-fills voxel locations from a start point, collecting each connected location whose flags
 * contain every mask bit; subclasses supply the mask and neighbour directions, both chosen once
 * from the start location.
 */
package gui;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.item.Item;
import net.minecraftforge.common.util.ForgeDirection;

public abstract class VoxelFloodFill {
    public final Set<Location> floodFill(Location start, Item item) {
        HashSet<Location> locationSet = new HashSet<Location>();

        fill(start, item, getMask(start), getNeighbors(start), locationSet);

        return locationSet;
    }

    // Recursively collects neighbouring locations whose flags contain every bit of the mask.
    private void fill(Location location, Item item, int mask, ForgeDirection[] neighbors, Set<Location> locationSet) {
        // The check runs before adding, so the set can reach Limits.maxSize + 1 entries before
        // recursion stops.
        if (locationSet.size() > Limits.maxSize)
            return;

        if (locationSet.contains(location))
            return;

        locationSet.add(location);

        for (ForgeDirection neighbor : neighbors) {
            // Each direction's offset is subtracted, so UP (offsetY 1) steps to y - 1.
            Location neighborLocation = Locations.getLocation(item,
                            location.getWorld(),
                            location.x - neighbor.offsetX,
                            location.y - neighbor.offsetY,
                            location.z - neighbor.offsetZ);
            // Null locations are skipped; the start itself is added without testing its flags.
            if (neighborLocation != null && ((neighborLocation.getFlags() & mask) == mask))
                fill(neighborLocation, item, mask, neighbors, locationSet);
        }
    }

    public abstract int getMask(Location location);
    public abstract ForgeDirection[] getNeighbors(Location location);
}
