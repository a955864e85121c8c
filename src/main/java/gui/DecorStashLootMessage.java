/*
 * A network message that pairs a chunk id with a decor id and sends the two ints as eight bytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class DecorStashLootMessage implements IMessage {

	private int chunkId;
	private int decorId;

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeInt(chunkId);
		buf.writeInt(decorId);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// This must read in the order toBytes writes (chunkId first, then decorId), or the two
		// values come out swapped.
		chunkId = buf.readInt();
		decorId = buf.readInt();
	}

	@Override
	public String toString() {
		return "SPacketDecorStashLoot(chunkId=" + getChunkId() + ", decorId=" + getDecorId() + ")";
	}

}
