package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** A screen's action told to the server: its number (3: the screen closed) and its text. */
public class ScreenActionMessage implements IMessage {
    public int action;
    public String text = "";

    public ScreenActionMessage() {
    }

    public ScreenActionMessage(int action, String text) {
        this.action = action;
        this.text = text;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(action);
        ByteBufUtils.writeUTF8String(buf, text);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
    }
}
