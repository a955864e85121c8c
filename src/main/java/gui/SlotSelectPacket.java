package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The client picks one of its four quick slots (1 to 4) in the radial hotbar; the server uses the
 * item in it (SlotSelectHandler).
 */
public class SlotSelectPacket implements IMessage {

    public int slot;

    public SlotSelectPacket() {
    }

    public SlotSelectPacket(int slot) {
        this.slot = slot;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
    }
}
