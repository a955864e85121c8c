/*
 * Network message carrying one boolean and one int; toBytes writes the boolean then the int, and
 * fromBytes must read them back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class BoolIntMessage implements IMessage {
    private boolean toggle;
    private int value;

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeBoolean(toggle);
        buf.writeInt(value);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        toggle = buf.readBoolean();
        value = buf.readInt();
    }
}
