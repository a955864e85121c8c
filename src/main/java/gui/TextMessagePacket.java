/*
 * Carries one string over the network, encoded as UTF-8 through FML's buffer helpers.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class TextMessagePacket implements IMessage {

    public String text;
    
    /**
     * Lets the network layer create an empty instance that fromBytes then fills.
     */
    public TextMessagePacket() {}
    public TextMessagePacket(String text) {
        this.text = text;
    }
    
    @Override
    public void fromBytes(ByteBuf buf) {
        // Must mirror the format that toBytes writes.
        this.text = ByteBufUtils.readUTF8String(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, text);
    }
    
}
