// Stand-in for FML's cpw.mods.fml.common.network.internal.FMLProxyPacket: a raw payload on a named channel
// (the name is not kept: nothing here asks for it).
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

public class FMLProxyPacket {
    private final ByteBuf payload;

    public FMLProxyPacket(ByteBuf payload, String channel) {
        this.payload = payload;
    }

    public ByteBuf payload() {
        return payload;
    }
}
