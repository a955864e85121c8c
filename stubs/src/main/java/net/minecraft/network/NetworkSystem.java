// Stand-in for Minecraft's NetworkSystem (net.minecraft.network): a server's network endpoints, with the
// server they serve and the connections they keep.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class NetworkSystem {
    public final MinecraftServer mcServer;
    public final List<NetworkManager> networkManagers = Collections.synchronizedList(new ArrayList<NetworkManager>());

    public NetworkSystem(MinecraftServer server) {
        this.mcServer = server;
    }
}
