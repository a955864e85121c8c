/*
 * A network message with no payload; it reads and writes no bytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class NoopPacket2 implements IMessage {
	/**
	 * Nothing is consumed, so the buffer stays as received.
	 */
	@Override
	public void fromBytes(ByteBuf buf) {
	}
	@Override
	public void toBytes(ByteBuf buf) {
	}
}
