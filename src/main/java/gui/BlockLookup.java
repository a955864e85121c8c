package gui;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Looks blocks up next to a block whose data a metadata helper keeps (DirectionalBlock): the place
 * beside it on a side (6, unknown, is the block's own place) and the kind of block standing there
 * (NONE for air).
 */
public final class BlockLookup {
    private BlockLookup() {
    }

    /** A place in a world. */
    public static final class Place {
        public final World world;
        public final int x;
        public final int y;
        public final int z;

        public Place(World world, int x, int y, int z) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        /** NONE where air (or no world) is, OTHER for any other block. */
        public Kind getKind() {
            return world == null || world.isAirBlock(x, y, z) ? Kind.NONE : Kind.OTHER;
        }
    }

    public static Place getNeighbor(BlockState state, int side) {
        ForgeDirection direction = ForgeDirection.getOrientation(side);
        return new Place(state.getWorld(), state.xCoord + direction.offsetX, state.yCoord + direction.offsetY,
                state.zCoord + direction.offsetZ);
    }

    /** The harvest targets by column and row (AutoHarvestHandler's harvest key). */
    public static final java.util.Map<Long, HarvestTarget> harvestTargets = new java.util.HashMap<>();

    /** The harvest target at the column and row, or null. */
    public static HarvestTarget findHarvest(int col, int row) {
        return harvestTargets.get((long) col << 32 | row & 0xFFFFFFFFL);
    }

    public static Place getBlock(Place place) {
        return place;
    }
}
