/*
 * Serializes a name, an item number and a target into a network message buffer and back; fromBytes
 * must read the three fields in exactly the order toBytes writes them.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DonateCaseOpenPacket implements IMessage {
    String name;
    int item;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, name);
        buf.writeInt(item);
        ByteBufUtils.writeUTF8String(buf, target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        name = ByteBufUtils.readUTF8String(buf);
        item = buf.readInt();
        target = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public String toString() {
        // Prints under the label CPacketDonateCaseOpen rather than the class name.
        return "CPacketDonateCaseOpen(name=" + getName() + ", item=" + getItem() + ", target=" + getTarget() + ")";
    }
}
