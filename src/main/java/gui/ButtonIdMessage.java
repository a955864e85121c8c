/*
 * Carries one int button id as a network message; toBytes writes it as four bytes and fromBytes
 * reads those four bytes back into the field.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor(force = true)
public class ButtonIdMessage implements IMessage {
    private int buttonId;

    public ButtonIdMessage(int buttonId) {
        super();
        this.buttonId = buttonId;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.buttonId);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.buttonId = buf.readInt();
    }

}
