/*
 * Carries two strings and an int as a Forge network message, with Lombok generating its
 * constructors, accessors, equality and toString; toBytes writes the fields into a buffer and
 * fromBytes rebuilds them from one.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@Setter
@Getter
@ToString
public class CPacketShowText implements IMessage {
    String text;
    String target;
    int sec;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
        ByteBufUtils.writeUTF8String(buf, target);
        buf.writeInt(sec);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Fields are read back in the same order toBytes wrote them (text, target, sec), so
        // changing either method's order alone would mis-assign the values.
        text = ByteBufUtils.readUTF8String(buf);
        target = ByteBufUtils.readUTF8String(buf);
        sec = buf.readInt();
    }
}
