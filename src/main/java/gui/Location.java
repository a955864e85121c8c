package gui;

import net.minecraft.world.World;

/**
 * A block of a world as a tool sees it: its position and its flags (see Locations). Equal when
 * world and position are.
 */
public class Location {
    public final World world;
    public final int x;
    public final int y;
    public final int z;
    private final int flags;

    public Location(World world, int x, int y, int z, int flags) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.flags = flags;
    }

    public World getWorld() {
        return world;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Location)) {
            return false;
        }
        Location other = (Location) o;
        return world == other.world && x == other.x && y == other.y && z == other.z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
