package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The tick of the blowout under way, which the server sends to the clients each tick it runs
 * (gui/BlowoutMessageHandler shows its pictures at set ticks).
 */
public class BlowoutMessage implements IMessage {
	public int tick;

	public BlowoutMessage() {
	}

	public BlowoutMessage(int tick) {
		this.tick = tick;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(tick);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		tick = buf.readInt();
	}
}
