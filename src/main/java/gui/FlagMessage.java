package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A player's flag and whether it is set, as the client tells the server (FlagRegistry.sendFlagToServer).
 */
public class FlagMessage implements IMessage {

    public Flag flag;
    public boolean value;

    public FlagMessage() {
    }

    public FlagMessage(Flag flag, boolean value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(flag.ordinal());
        buf.writeBoolean(value);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        flag = Flag.values()[buf.readInt()];
        value = buf.readBoolean();
    }
}
