package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A line of the local chat, for the client of the player named recipient.
 */
@NoArgsConstructor
@AllArgsConstructor
public class ChatPacket implements IMessage {
    String recipient;
    String sender;
    String text;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, recipient);
        ByteBufUtils.writeUTF8String(buf, sender);
        ByteBufUtils.writeUTF8String(buf, text);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        recipient = ByteBufUtils.readUTF8String(buf);
        sender = ByteBufUtils.readUTF8String(buf);
        text = ByteBufUtils.readUTF8String(buf);
    }
}
