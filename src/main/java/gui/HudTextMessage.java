/*
 * Network message carrying a height, a modal flag, a callback flag and a button id.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter@AllArgsConstructor@NoArgsConstructor


public class HudTextMessage implements IMessage {
	boolean Callback;
	int ModalFlag;
	int height;
    String buttonId;

	@Override
	public void toBytes(ByteBuf buf) {
        // The write order int, int, boolean, string is the wire format; fromBytes must read in
        // exactly this order, or every field after a mismatch is misread.
        buf.writeInt(height);
        buf.writeInt(ModalFlag);
        buf.writeBoolean(Callback);
        ByteBufUtils.writeUTF8String(buf, buttonId);

	}

	@Override
	public void fromBytes(ByteBuf buf) {
        height = buf.readInt();
        ModalFlag = buf.readInt();
        Callback = buf.readBoolean();
        buttonId = ByteBufUtils.readUTF8String(buf);
	}

}
