/*
 * A network message carrying one string, which toBytes writes and fromBytes reads back as UTF-8
 * through ByteBufUtils. The no-arg constructor leaves message null until fromBytes fills it in.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class StringMessage implements IMessage {
    private String message;

    @Override
    public void toBytes(ByteBuf buffer) {
        ByteBufUtils.writeUTF8String(buffer, message);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        message = ByteBufUtils.readUTF8String(buffer);
    }
}
