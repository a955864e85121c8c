/*
 * Network message with no payload: both serializers do nothing, so only its type carries meaning.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class EmptyMessage implements IMessage
{
    public EmptyMessage() {}

    @Override
    public void fromBytes(ByteBuf buf) { }

    @Override
    public void toBytes(ByteBuf buf) { }
}
