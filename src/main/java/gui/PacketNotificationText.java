/*
 * Carries a notification's header text, body text and target player name as one network message,
 * written as three strings in a fixed order. Lombok supplies accessors and both constructors, and
 * the all-arguments one takes header, message and target in that order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data()
@AllArgsConstructor()
@NoArgsConstructor()
public class PacketNotificationText implements IMessage
{

    private String headerMessage;
    private String message;
    String target;

    /** Writes the raw packet data to the data stream. */
    @Override
    public void toBytes(ByteBuf data)
    {
        ByteBufUtils.writeUTF8String(data, headerMessage);
        ByteBufUtils.writeUTF8String(data, message);
        ByteBufUtils.writeUTF8String(data, target);
    }

    /** Reads the raw packet data from the data stream. */
    @Override
    public void fromBytes(ByteBuf data)
    {
        // Reads the strings in the order toBytes wrote them, because any mismatch would swap the
        // fields.
        headerMessage = ByteBufUtils.readUTF8String(data);
        message = ByteBufUtils.readUTF8String(data);
        target = ByteBufUtils.readUTF8String(data);
    }
}
