/*
 * Network message carrying one string, written to the buffer as UTF-8 through FML's helper, with
 * Lombok supplying the empty and all-field constructors.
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
    private String text;

    @Override
    public void toBytes(ByteBuf byteBuf) {
        ByteBufUtils.writeUTF8String(byteBuf, this.text);
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
    }
}
