// Stand-in for Minecraft's WorldServer (net.minecraft.world): a world of the running server, with the
// server, save handler, name and creation settings it is made with; no game logic beyond World's.
package net.minecraft.world;

import net.minecraft.profiler.Profiler;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.storage.ISaveHandler;

public class WorldServer extends World {
    protected final MinecraftServer mcServer;
    protected final ISaveHandler saveHandler;
    protected final String worldName;
    protected final WorldSettings worldSettings;

    public WorldServer(MinecraftServer server, ISaveHandler saveHandler, String worldName, int dimension,
            WorldSettings settings, Profiler profiler) {
        super(false, dimension);
        this.mcServer = server;
        this.saveHandler = saveHandler;
        this.worldName = worldName;
        this.worldSettings = settings;
    }
}
