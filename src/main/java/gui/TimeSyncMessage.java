package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * The server's time sync to a client: the player it is for (its user name, or "all") and the delay
 * in milliseconds from now that the client's deadline is set to (gui/TimeSyncHandler).
 */
public class TimeSyncMessage implements IMessage {
	public String target;
	public long delay;

	public TimeSyncMessage() {
	}

	public TimeSyncMessage(String target, long delay) {
		this.target = target;
		this.delay = delay;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		ByteBufUtils.writeUTF8String(buf, target);
		buf.writeLong(delay);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		target = ByteBufUtils.readUTF8String(buf);
		delay = buf.readLong();
	}
}
