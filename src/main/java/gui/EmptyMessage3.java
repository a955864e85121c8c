/*
 * Network message with no fields: it writes no bytes and reads none, so both methods leave the
 * buffer untouched.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class EmptyMessage3 implements IMessage {
	@Override
	public void toBytes(ByteBuf buf) {
		// Nothing to save
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Nothing to load
	}

}
