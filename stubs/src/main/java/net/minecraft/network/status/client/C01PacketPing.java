// Stand-in for Minecraft's C01PacketPing (net.minecraft.network.status.client): a ping with the
// client's time.
package net.minecraft.network.status.client;

import net.minecraft.network.Packet;

public class C01PacketPing extends Packet {
    private final long clientTime;

    public C01PacketPing(long clientTime) {
        this.clientTime = clientTime;
    }

    public long func_149289_c() {
        return clientTime;
    }
}
