/*
 * Serializes an int and two strings as an FML network message, writing and reading them in the
 * same fixed order; Lombok generates the accessors and both constructors.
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
public class CPacketCaseOpen implements IMessage {

    int item;
    String kit;
    String target;

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.item);
        ByteBufUtils.writeUTF8String(buffer, this.kit);
        ByteBufUtils.writeUTF8String(buffer, this.target);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        // Reads must mirror toBytes exactly (int, then kit, then target), since the buffer carries
        // no field markers.
        this.item = buffer.readInt();
        this.kit = ByteBufUtils.readUTF8String(buffer);
        this.target = ByteBufUtils.readUTF8String(buffer);
    }
}
