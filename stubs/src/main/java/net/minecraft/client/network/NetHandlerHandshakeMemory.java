// Stand-in for Minecraft's NetHandlerHandshakeMemory (net.minecraft.client.network): the handshake handler of
// an in-memory connection to the integrated server; it keeps the server and the connection.
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;

public class NetHandlerHandshakeMemory implements INetHandler {
    public final MinecraftServer server;
    public final NetworkManager networkManager;

    public NetHandlerHandshakeMemory(MinecraftServer server, NetworkManager networkManager) {
        this.server = server;
        this.networkManager = networkManager;
    }
}
