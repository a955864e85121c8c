package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Tells the server the player read a letter: the letter's id.
 */
public class LetterPacket implements IMessage {
    public long id;

    public LetterPacket() {
    }

    public LetterPacket(long id) {
        this.id = id;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeLong(id);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        id = buf.readLong();
    }
}
