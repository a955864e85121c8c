/*
 * Carries a chest's block position, name and type byte between client and server as a network
 * message.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor lets the network code create an empty instance for fromBytes to
 * fill.
 */
@NoArgsConstructor
@AllArgsConstructor
public class ChestUpdateMessage implements IMessage {
    int x,y,z;
    String name;
    byte chestType;
    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(x);
        buf.writeInt(y);
        buf.writeInt(z);
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeByte(chestType);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read in the order toBytes writes them: three ints, a UTF-8 string, then one
        // byte. Changing one side without the other misaligns every later field.
        x = buf.readInt();
        y = buf.readInt();
        z = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
        chestType = buf.readByte();
    }
}
