/*
 * Network message carrying one string, bardName, written and read as a UTF-8 string through
 * ByteBufUtils; fromBytes must read fields in the same order that toBytes writes them.
 */
package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CPacketBardStop implements IMessage {

    String bardName;

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, bardName);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		bardName = ByteBufUtils.readUTF8String(buf);
	}
	
}
