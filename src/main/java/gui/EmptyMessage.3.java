/*
 * Network message with no payload, usable as a bare signal between sides.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class EmptyMessage
    implements IMessage
{
    /**
     * Writes nothing, so fromBytes must likewise read nothing.
     */
    @Override
    public void toBytes(ByteBuf buffer)
    {
    }

    @Override
    public void fromBytes(ByteBuf buffer)
    {
    }
}
