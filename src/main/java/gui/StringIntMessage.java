/*
 * Network message of one string and one int, where fromBytes reads the fields in the order toBytes
 * writes them.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class StringIntMessage implements IMessage {

    public String text;
    public int value;

    /**
     * Lets the framework build an empty message for fromBytes to fill.
     */
    public StringIntMessage() {}

    public StringIntMessage(String text, int value) {
        this.text = text;
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, this.text);
        buf.writeInt(this.value);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.text = ByteBufUtils.readUTF8String(buf);
        this.value = buf.readInt();
    }
}
