package fgm;

import java.util.ArrayList;
import java.util.List;

import gui.Geometry;
import net.minecraft.world.World;

/**
 * The fixed collision shapes of the world a mob's physics step runs against; they belong to one
 * world, and are dropped when the step runs in another.
 */
public final class GeometryCache {
    private static final List<Geometry> geometries = new ArrayList<>();
    private static World world;

    private GeometryCache() {
    }

    /** Keeps the shapes while the world stays the same, else starts the new world with none. */
    public static void refresh(World current) {
        if (current != world) {
            world = current;
            geometries.clear();
        }
    }

    public static void add(Geometry geometry) {
        geometries.add(geometry);
    }

    public static List<Geometry> getGeometries() {
        return geometries;
    }
}
