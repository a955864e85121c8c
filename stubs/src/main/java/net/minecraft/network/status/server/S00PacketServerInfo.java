// Stand-in for Minecraft's S00PacketServerInfo (net.minecraft.network.status.server): a server's
// status answer.
package net.minecraft.network.status.server;

import net.minecraft.network.Packet;
import net.minecraft.network.ServerStatusResponse;

public class S00PacketServerInfo extends Packet {
    private final ServerStatusResponse response;

    public S00PacketServerInfo(ServerStatusResponse response) {
        this.response = response;
    }

    public ServerStatusResponse func_149294_c() {
        return response;
    }
}
