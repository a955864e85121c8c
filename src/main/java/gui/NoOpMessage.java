/*
 * Network message with no payload; both serialization methods leave the buffer untouched, writing
 * and reading nothing.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class NoOpMessage implements IMessage {
    public NoOpMessage() {
    }

    @Override
    public void toBytes(ByteBuf buf) {
    }

    @Override
    public void fromBytes(ByteBuf buf) {
    }
}
