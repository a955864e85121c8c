// Stand-in for Minecraft's IntegratedServer (net.minecraft.server.integrated): the server a client
// runs for its own world; kept as a MinecraftServer with its worlds and owner.
package net.minecraft.server.integrated;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class IntegratedServer extends MinecraftServer {
    public IntegratedServer(String owner, World... worlds) {
        super(worlds);
        setServerOwner(owner);
    }
}
