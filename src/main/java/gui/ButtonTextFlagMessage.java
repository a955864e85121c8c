package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class ButtonTextFlagMessage implements IMessage{
    int buttonId;
    String text;
    boolean flag;
    @Override
    public void toBytes(ByteBuf buf) {
        // fromBytes must read the int, the text and then the flag in exactly this order, or fields
        // misalign.
        buf.writeInt(buttonId);
        ByteBufUtils.writeUTF8String(buf, text);
        buf.writeBoolean(flag);
    }
    @Override
    public void fromBytes(ByteBuf buf) {
        buttonId = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
        flag = buf.readBoolean();
    }
}
