package gui;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

import net.minecraft.network.NettyEncryptionTranslator;

public class EncryptingEncoder extends MessageToByteEncoder {
    private final NettyEncryptionTranslator transformer;
    private static final String CLASS_CODE = "CL_00001239";

    public EncryptingEncoder(final Cipher lcipher) {
        transformer = new NettyEncryptionTranslator(lcipher);
    }

    protected void encodeBuffers(final ChannelHandlerContext chcontext, final ByteBuf bytebuf1, final ByteBuf bytebuf2) {
        transformer.func_150504_a(bytebuf1, bytebuf2);
    }

    /**
     * Every outbound message must be a ByteBuf, because any other type fails this cast with a
     * ClassCastException.
     */
    protected void encode(final ChannelHandlerContext p_encode_1_, final Object packet, final ByteBuf bytebuf1) {
        encodeBuffers(p_encode_1_, (ByteBuf)packet, bytebuf1);
    }
}
