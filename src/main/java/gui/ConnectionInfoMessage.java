/*
 * Carries four strings (a button id, a callback, a modal flag and a height) as a network message:
 * toBytes writes each as a UTF-8 string and fromBytes reads them back in the same order into the
 * same fields.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class ConnectionInfoMessage implements IMessage {

    public ConnectionInfoMessage() {
    }

    public ConnectionInfoMessage(String buttonId, String callback,
            String modalFlag, String height) {
        this.buttonId = buttonId;
        this.Callback = callback;
        this.ModalFlag = modalFlag;
        this.height = height;
    }

    public String buttonId;
    public String Callback;
    public String ModalFlag;
    String height;

    @Override
    public void toBytes(ByteBuf buffer) {
        ByteBufUtils.writeUTF8String(buffer, this.buttonId);
        ByteBufUtils.writeUTF8String(buffer, this.Callback);
        ByteBufUtils.writeUTF8String(buffer, this.ModalFlag);
        ByteBufUtils.writeUTF8String(buffer, this.height);
    }

    @Override
    public void fromBytes(ByteBuf buffer) {
        // Reads in exactly the order toBytes wrote, so changing the order in only one of the two
        // methods would put values into the wrong fields on the receiving side.
        this.buttonId = ByteBufUtils.readUTF8String(buffer);
        this.Callback = ByteBufUtils.readUTF8String(buffer);
        this.ModalFlag = ByteBufUtils.readUTF8String(buffer);
        this.height = ByteBufUtils.readUTF8String(buffer);
    }

}
