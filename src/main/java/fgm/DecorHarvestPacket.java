package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The decor harvest request the harvest screen (DecorHarvestScreen) sends to the server: the decor,
 * the amount and limit typed in, and the duration in seconds.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecorHarvestPacket implements IMessage {
	private int decorId;
	private int amount;
	private int limit;
	private int time;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(decorId);
		buf.writeInt(amount);
		buf.writeInt(limit);
		buf.writeInt(time);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		decorId = buf.readInt();
		amount = buf.readInt();
		limit = buf.readInt();
		time = buf.readInt();
	}
}
