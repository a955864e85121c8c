package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;

/**
 * The client's connection as the mod sees it: the name of the server it is connected to.
 */
public class ClientConnection {
	/** The server's name; empty when the client is on none. */
	public String getRemoteName() {
		ServerData server = Minecraft.getMinecraft().func_147104_D();
		return server == null ? "" : server.serverName;
	}
}
