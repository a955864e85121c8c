// Stand-in for Minecraft's C17PacketCustomPayload (net.minecraft.network.play.client): a raw payload from the
// client on a named channel.
package net.minecraft.network.play.client;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.Packet;

public class C17PacketCustomPayload extends Packet {
    private final String channel;
    private final ByteBuf data;

    public C17PacketCustomPayload(String channel, ByteBuf data) {
        this.channel = channel;
        this.data = data;
    }

    public String getChannel() {
        return channel;
    }

    public ByteBuf getData() {
        return data;
    }
}
