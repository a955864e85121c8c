/*
 * Carries a flag and a text string over the network, written as a boolean followed by a UTF-8
 * string.
 */
package fgm;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
public class ClientMessage
	implements IMessage
{
	boolean modalFlag;
	String source;
	
	@Override
	public void toBytes(ByteBuf buffer) {
		buffer.writeBoolean(modalFlag);
		ByteBufUtils.writeUTF8String(buffer, source);
	}
	
	@Override
	public void fromBytes(ByteBuf buffer) {
		modalFlag = buffer.readBoolean();
		source = ByteBufUtils.readUTF8String(buffer);
	}
}
