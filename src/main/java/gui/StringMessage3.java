/*
 * Carries one text string between sides as a network message: toBytes writes it into the buffer as
 * a UTF-8 string, and fromBytes reads it back into the same field.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/** Class which represents a message
 *      about simple string just for communication */
@NoArgsConstructor
@AllArgsConstructor
public class StringMessage3 implements IMessage {
    private String text;

    @Override
    public void toBytes(io.netty.buffer.ByteBuf buf) {
        cpw.mods.fml.common.network.ByteBufUtils.writeUTF8String(buf, this.text);
    }

    @Override
    public void fromBytes(io.netty.buffer.ByteBuf buf) {
        this.text = cpw.mods.fml.common.network.ByteBufUtils.readUTF8String(buf);
    }
}
