// Stand-in for Minecraft's NetHandlerLoginClient (net.minecraft.client.network): the client's side of
// the login, over its connection; only the connection is served.
package net.minecraft.client.network;

import net.minecraft.network.NetworkManager;

public class NetHandlerLoginClient {
    public final NetworkManager connection;

    public NetHandlerLoginClient(NetworkManager connection) {
        this.connection = connection;
    }
}
