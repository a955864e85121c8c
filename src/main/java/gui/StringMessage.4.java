/*
 * Carries one string id as a network message, writing it into a byte buffer as UTF-8 and reading
 * it back into the same field.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class StringMessage implements IMessage {

	
	public String buttonId;
	
	/**
	 * The receiving side can build an empty instance here and then fill the id through fromBytes.
	 */
	public StringMessage() {
		
	}
	
	public StringMessage(String id) {
		this.buttonId = id;
	}
	
	@Override
	public void fromBytes(ByteBuf buf) {
		this.buttonId = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, this.buttonId);
	}

}
