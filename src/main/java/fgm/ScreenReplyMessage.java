package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/** The player trade's screen message (PacketClientProxy); no line writes, reads or sends a field of it, so it carries none. */
public class ScreenReplyMessage implements IMessage {
    @Override
    public void toBytes(ByteBuf buf) {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }
}
