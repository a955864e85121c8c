/*
 * Carries two ints and a string as a network message, packed by toBytes and rebuilt by fromBytes
 * in the same field order.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class IntStringMessage
        implements IMessage
{
    public int sourceId;
    public int count;
    public String text;

    public IntStringMessage()
    {
    }

    public IntStringMessage(int sourceId, int count, String string)
    {
        this.sourceId = sourceId;
        this.count = count;
        this.text = string;
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads must follow the write order in toBytes exactly: sourceId, then count, then the
        // length-prefixed UTF-8 text; changing the order on either side misaligns the fields.
        sourceId = buf.readInt();
        count = buf.readInt();
        text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(sourceId);
        buf.writeInt(count);
        ByteBufUtils.writeUTF8String(buf, text);
    }
}
