/*
 * Network message carrying an int id, a long time value and a string target, with Lombok
 * generating accessors, equality and both constructors.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class PacketTriggerRegion implements IMessage {

    private int id;
    private long timeAppearance;
    String target;

    @Override
    public void toBytes(ByteBuf buf) {
        // fromBytes must read these fields in exactly this order and width, or later bytes
        // misalign and decode wrongly.
        buf.writeInt(this.id);
        buf.writeLong(this.timeAppearance);
        ByteBufUtils.writeUTF8String(buf, this.target);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.id = buf.readInt();
        this.timeAppearance = buf.readLong();
        this.target = ByteBufUtils.readUTF8String(buf);
    }
}
