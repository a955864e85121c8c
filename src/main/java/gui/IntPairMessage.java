package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntPairMessage implements IMessage {
    private int buttonId;
    private int secondValue;

    /**
     * The network framework needs this constructor to create the message before fromBytes fills
     * it.
     */
    public IntPairMessage() {
    }

    public IntPairMessage(int buttonId, int secondValue) {
        this.buttonId = buttonId;
        this.secondValue = secondValue;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Read order must match toBytes: buttonId, then secondValue, eight bytes in all.
        buttonId = buf.readInt();
        secondValue = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(buttonId);
        buf.writeInt(secondValue);
    }
}
