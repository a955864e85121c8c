// Stand-in for Minecraft's S01PacketPong (net.minecraft.network.status.server): the server's answer
// to a ping, with the client's time sent back.
package net.minecraft.network.status.server;

import net.minecraft.network.Packet;

public class S01PacketPong extends Packet {
    private final long clientTime;

    public S01PacketPong(long clientTime) {
        this.clientTime = clientTime;
    }

    /** The client's time that the ping carried. */
    public long func_149292_c() {
        return clientTime;
    }
}
