// Stand-in for FML's cpw.mods.fml.common.network.FMLIndexedMessageToMessageCodec: a codec that tags each message
// class with a discriminator byte and leaves the payload to encodeInto/decodeInto.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import java.util.HashMap;
import java.util.Map;

public abstract class FMLIndexedMessageToMessageCodec<A> {
    protected final Map<Byte, Class<? extends A>> discriminators = new HashMap<Byte, Class<? extends A>>();
    protected final Map<Class<? extends A>, Byte> types = new HashMap<Class<? extends A>, Byte>();

    public FMLIndexedMessageToMessageCodec<A> addDiscriminator(int discriminator, Class<? extends A> type) {
        discriminators.put((byte) discriminator, type);
        types.put(type, (byte) discriminator);
        return this;
    }

    public abstract void encodeInto(ChannelHandlerContext ctx, A msg, ByteBuf target) throws Exception;

    public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf source, A msg);
}
