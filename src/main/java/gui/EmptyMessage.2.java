/*
 * A network message with no payload: both methods leave the buffer untouched, so only its type is
 * carried.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class EmptyMessage implements IMessage {

    @Override
    public void toBytes(ByteBuf byteBuf) {
    }

    @Override
    public void fromBytes(ByteBuf byteBuf) {
    }
}
