package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * An equipment slot's action, sent to the server: what to do ("<slot type>-<slot>", "null-<n>" to
 * empty a slot) and the item's position.
 */
public class SlotActionMessage implements IMessage {
    public String action = "";
    public int index;

    public SlotActionMessage() {
    }

    public SlotActionMessage(String action, int index) {
        this.action = action;
        this.index = index;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, action);
        buf.writeInt(index);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        action = ByteBufUtils.readUTF8String(buf);
        index = buf.readInt();
    }
}
