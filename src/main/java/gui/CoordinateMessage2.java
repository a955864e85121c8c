/*
 * Network message that carries three block coordinates as consecutive ints.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

@NoArgsConstructor @AllArgsConstructor
public class CoordinateMessage2 implements IMessage {
	private int posX, posY, posZ;
	
	@Override
	public void toBytes(final ByteBuf buf) {
		buf.writeInt(posX);
		buf.writeInt(posY);
		buf.writeInt(posZ);
	}

	@Override
	public void fromBytes(final ByteBuf buf) {
		// Reads in the same order toBytes writes, x then y then z; changing the order on either
		// side swaps the axes.
		posX = buf.readInt();
		posY = buf.readInt();
		posZ = buf.readInt();
	}
}
