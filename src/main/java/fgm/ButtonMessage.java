/*
 * Network message holding two ints, a button id and a second value; the empty constructor lets
 * fromBytes fill a fresh instance.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class ButtonMessage implements IMessage {

	private int buttonId;
	private int valueTwo;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(buttonId);
		buf.writeInt(valueTwo);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The read order must match the write order in toBytes.
		buttonId = buf.readInt();
		valueTwo = buf.readInt();
	}

}
