/*
 * Carries three strings as one network message, each written and read as a length-prefixed UTF-8
 * string.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class StringTripleMessage implements IMessage 
{
    String callback;
    String chunkVisitor;
    String buttonId;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String( buf, callback);
        ByteBufUtils.writeUTF8String( buf, chunkVisitor);
        ByteBufUtils.writeUTF8String( buf, buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Reads in the same order that toBytes writes; changing the order on one side alone would
        // put each value into the wrong field.
        callback = ByteBufUtils.readUTF8String(buf);
        chunkVisitor = ByteBufUtils.readUTF8String(buf);
        buttonId = ByteBufUtils.readUTF8String(buf);
    }
}
