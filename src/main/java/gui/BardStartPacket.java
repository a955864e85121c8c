/*
 * Carries a bard's name, a sound name, a position in that sound's timeline and the bard's x, y and
 * z coordinates over the network. toBytes and fromBytes handle the fields in the same fixed order,
 * because the buffer holds no field names. Lombok supplies the constructors, getters and setters
 * that toString reads.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class BardStartPacket implements IMessage {
    String bardName, soundName;
    int soundTimelinePosition;
    double bardX, bardY, bardZ;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, bardName);
        ByteBufUtils.writeUTF8String(buf, soundName);
        buf.writeInt(soundTimelinePosition);
        buf.writeDouble(bardX);
        buf.writeDouble(bardY);
        buf.writeDouble(bardZ);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Each string was written with a length prefix, so both must be read before the int and
        // the three doubles that follow them.
        bardName = ByteBufUtils.readUTF8String(buf);
        soundName = ByteBufUtils.readUTF8String(buf);
        soundTimelinePosition = buf.readInt();
        bardX = buf.readDouble();
        bardY = buf.readDouble();
        bardZ = buf.readDouble();
    }

    @Override
    public String toString() {
        return "CPacketBardStart(bardName=" + getBardName()
                + ", soundName=" + getSoundName()
                + ", soundTimelinePosition=" + getSoundTimelinePosition()
                + ", bardX=" + getBardX() + ", bardY="
                + getBardY() + ", bardZ="
                + getBardZ() + ")";
    }
}
