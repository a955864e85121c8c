package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/** The item menu's choice: the 0-based slot of the "inv" list the player picked. */
@NoArgsConstructor
@AllArgsConstructor
public class StringPairMessage implements IMessage {
    public int slot;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(slot);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        slot = buf.readInt();
    }
}
