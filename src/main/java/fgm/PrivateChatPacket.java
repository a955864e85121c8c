package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * A private line the player writes in the chat screen ("@nick text"), to the server: the text and
 * the name of the player it is for.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PrivateChatPacket implements IMessage {
    private String text;
    private String recipient;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
        ByteBufUtils.writeUTF8String(buf, recipient);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        text = ByteBufUtils.readUTF8String(buf);
        recipient = ByteBufUtils.readUTF8String(buf);
    }
}
