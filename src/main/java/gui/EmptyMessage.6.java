/*
 * A network message with no payload: both serialisation methods leave the buffer untouched.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Network message without payload.
 */
public class EmptyMessage implements IMessage {

	@Override
	public void toBytes(ByteBuf buf) {}

	@Override
	public void fromBytes(ByteBuf buf) {}
}
