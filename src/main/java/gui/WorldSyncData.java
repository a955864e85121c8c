package gui;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.World;

/**
 * What the client keeps for each world from the server's sync. Every world has it: getWorld makes it on first use.
 */
public class WorldSyncData {

    private static final Map<World, WorldSyncData> DATA = new WeakHashMap<>();

    /** The timestamp the server last sent for the world; 0 until then. */
    public long timestamp;

    public static WorldSyncData getWorld(World world) {
        return DATA.computeIfAbsent(world, w -> new WorldSyncData());
    }
}
