// Stand-in for FML's cpw.mods.fml.common.network.internal.FMLProxyPacket: a raw payload on a named channel
// (the name is not kept: nothing here asks for it).
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.play.client.C17PacketCustomPayload;

public class FMLProxyPacket {
    private final ByteBuf payload;

    public FMLProxyPacket(ByteBuf payload, String channel) {
        this.payload = payload;
    }

    /** The payload of a client's custom-payload packet, on its channel. */
    public FMLProxyPacket(C17PacketCustomPayload packet) {
        this(packet.getData(), packet.getChannel());
    }

    public ByteBuf payload() {
        return payload;
    }
}
