/*
 * Network message that carries a button id and a value as two UTF-8 strings.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class ButtonMessage implements IMessage
{
    String buttonId, value;

    /**
     * The empty constructor lets the framework build an instance before fromBytes fills it.
     */
    public ButtonMessage() {}

    public ButtonMessage(String buttonId, String value)
    {
        this.buttonId = buttonId;
        this.value = value;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // fromBytes reads the strings back in this same order, so both methods must change
        // together.
        ByteBufUtils.writeUTF8String(buf, buttonId);
        ByteBufUtils.writeUTF8String(buf, value);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        buttonId = ByteBufUtils.readUTF8String(buf);
        value = ByteBufUtils.readUTF8String(buf);
    }
}
