/*
 * Network message carrying a JSON string and a target string. toBytes writes json then target, and
 * fromBytes reads them back in that same order. Lombok supplies accessors and both constructors,
 * so a blank message can be built and then filled by fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketInvisibleSync implements IMessage {
    private String json;
    String target;

    @Override
    public void toBytes(ByteBuf buffer) {
        // json gets an int length prefix from writeString, while target uses ByteBufUtils' own
        // encoding; fromBytes must mirror this pairing.
        writeString(buffer, json);
        ByteBufUtils.writeUTF8String(buffer, target);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        json = readString(buffer);
        target = ByteBufUtils.readUTF8String(buffer);
    }

    public void writeString(ByteBuf buf, String string) {
        byte[] str = string.getBytes(StandardCharsets.UTF_8);
        // The prefix counts UTF-8 bytes, not characters, so "é" is written with length 2.
        buf.writeInt(str.length);
        buf.writeBytes(str);
    }

    public String readString(ByteBuf buf) {
        int length = buf.readInt();
        // A negative or oversized prefix throws here, before the byte array is allocated.
        if (length < 0 || length > buf.readableBytes()) {
            throw new IndexOutOfBoundsException("String length " + length + " exceeds readable bytes " + buf.readableBytes());
        }
        byte[] str = new byte[length];
        buf.readBytes(str);
        return new String(str, StandardCharsets.UTF_8);
    }
}
