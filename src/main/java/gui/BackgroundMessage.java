/*
 * Network message carrying a timestamp and a text string. toBytes writes the long and then a UTF-8
 * string, and fromBytes reads them back in that same order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class BackgroundMessage implements IMessage
{
    long timestamp;
    String text;

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeLong(timestamp);
        ByteBufUtils.writeUTF8String(buf, text);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // The read order must match toBytes exactly. The no-argument constructor lets the network
        // layer create an empty instance before filling it here.
        timestamp = buf.readLong();
        text = ByteBufUtils.readUTF8String(buf);
    }
}
