// Stand-in for Minecraft's INetHandlerStatusServer (net.minecraft.network.status): the server end of
// a status (ping) connection.
package net.minecraft.network.status;

import net.minecraft.network.INetHandler;
import net.minecraft.network.status.client.C00PacketServerQuery;
import net.minecraft.network.status.client.C01PacketPing;

public interface INetHandlerStatusServer extends INetHandler {
    void processServerQuery(C00PacketServerQuery packet);

    void processPing(C01PacketPing packet);
}
