/*
 * Network message with no payload: both serialization methods write and read nothing, so only its
 * type is carried.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor(onConstructor = @__())
public class EmptyMessage implements IMessage {

	@Override
	public void toBytes(final ByteBuf buf) {
		// empty
	}

	@Override
	public void fromBytes(final ByteBuf buf) {
		// empty
	}

}
