// Stand-in for Minecraft's NetHandlerPlayClient: the client's end of its connection to the server.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient implements INetHandler {
    private final NetworkManager netManager;
    public Minecraft gameController;

    public NetHandlerPlayClient(NetworkManager netManager) {
        this.netManager = netManager;
    }

    public NetworkManager getNetworkManager() {
        return netManager;
    }
}
