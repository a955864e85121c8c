/*
 * A network message that carries one rarity index, written and read as a single int.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class RarityMessage implements IMessage
{
    public int rarityIndex;

    /**
     * The framework needs this empty constructor to build a message before calling fromBytes.
     */
    public RarityMessage()
    {

    }

    public RarityMessage(int index)
    {
        rarityIndex = index;
    }
    @Override
    public void fromBytes(ByteBuf buf)
    {
        // Reads the int in the same order toBytes writes it.
        rarityIndex = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        buf.writeInt(rarityIndex);
    }
}
