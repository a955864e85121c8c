/*
 * Encrypts outgoing Netty traffic. Each message must be a ByteBuf and is passed to a
 * NettyEncryptionTranslator built around the given Cipher, which writes the result into the output
 * buffer.
 */
package gui;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import javax.crypto.Cipher;

import net.minecraft.network.NettyEncryptionTranslator;

public class EncryptingEncoder extends MessageToByteEncoder {
    private final NettyEncryptionTranslator transformer;
    private static final String CLASS_CODE = "CL_00001239";

    public EncryptingEncoder(final Cipher cipher) {
        transformer = new NettyEncryptionTranslator(cipher);
    }

    protected void encodeBuffers(final ChannelHandlerContext ctx, final ByteBuf in, final ByteBuf out) {
        transformer.func_150504_a(in, out);
    }

    protected void encode(final ChannelHandlerContext ctx, final Object packet, final ByteBuf out) {
        // A message that is not a ByteBuf fails this cast with ClassCastException.
        encodeBuffers(ctx, (ByteBuf)packet, out);
    }
}
