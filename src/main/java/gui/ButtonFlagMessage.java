package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class ButtonFlagMessage implements IMessage {
    private int buttonId;
    private int flag;

    @Override
    public void toBytes(ByteBuf buf) {
        // Fields are written and read in the same order; reordering only one side swaps buttonId
        // and flag.
        buf.writeInt(buttonId);
        buf.writeInt(flag);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        buttonId = buf.readInt();
        flag = buf.readInt();
    }
}
