package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class NamedValuePacket implements IMessage {

    private String name;  // The name of the value
    private int value;    // The value itself

    @Override
    public void toBytes(ByteBuf buf) {
        // Wire order is the int first, then the name; a reader must follow the same order.
        buf.writeInt(this.value); // Write the integer value
        ByteBufUtils.writeUTF8String(buf, this.name); // Write the name as UTF-8
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }
}
