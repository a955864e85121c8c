/*
 * Carries one button id as a single int, which toBytes writes and fromBytes reads back in the same
 * order.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class ButtonMessage implements IMessage {

	private int buttonId;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(this.buttonId);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// The value read here must match the single writeInt in toBytes.
		this.buttonId = buf.readInt();
	}

}
