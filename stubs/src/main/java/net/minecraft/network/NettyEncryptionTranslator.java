// Stand-in for Minecraft's NettyEncryptionTranslator: puts the bytes of one netty buffer through a
// cipher (javax.crypto does the work) into another.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import javax.crypto.Cipher;

public class NettyEncryptionTranslator {
    private final Cipher cipher;

    public NettyEncryptionTranslator(Cipher cipher) {
        this.cipher = cipher;
    }

    /** Reads every readable byte of in, and writes them through the cipher to out. */
    public void func_150504_a(ByteBuf in, ByteBuf out) {
        byte[] bytes = new byte[in.readableBytes()];
        in.readBytes(bytes);
        byte[] translated = cipher.update(bytes);
        if (translated != null) {
            out.writeBytes(translated);
        }
    }
}
