/*
 * Network message carrying three strings. toBytes and fromBytes must keep the same order (payload,
 * Item2, buttonId), because the buffer is read back sequentially. The no-argument constructor lets
 * the receiving side create an empty instance before fromBytes fills it.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
public class KitSyncMessage implements IMessage
{
    String payload;
    String Item2;
    String buttonId;

    @Override
    public void toBytes(ByteBuf buf)
    {
        ByteBufUtils.writeUTF8String(buf, payload);
        ByteBufUtils.writeUTF8String(buf, Item2);
        ByteBufUtils.writeUTF8String(buf, buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        payload = ByteBufUtils.readUTF8String(buf);
        Item2 = ByteBufUtils.readUTF8String(buf);
        buttonId = ByteBufUtils.readUTF8String(buf);
    }
}
