// Stand-in for Minecraft's INetHandlerStatusClient (net.minecraft.network.status): the client end of
// a status (ping) connection.
package net.minecraft.network.status;

import net.minecraft.network.INetHandler;
import net.minecraft.network.status.server.S00PacketServerInfo;
import net.minecraft.network.status.server.S01PacketPong;

public interface INetHandlerStatusClient extends INetHandler {
    void handleServerInfo(S00PacketServerInfo packet);

    void handlePong(S01PacketPong packet);
}
