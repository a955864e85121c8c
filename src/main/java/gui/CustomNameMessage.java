/*
 * Network message carrying one text string, written as UTF-8 by toBytes and restored by fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public class CustomNameMessage implements IMessage {

    private String text;

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // Overwrites the field, so an instance built empty by the no-argument constructor gets its
        // text here.
        text = ByteBufUtils.readUTF8String(buf);
    }
}
