package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A message that writes and reads its own fields through writeData and readData.
 */
public abstract class BaseMessage implements IMessage {

    abstract void writeData(ByteBuf buffer);

    abstract void readData(ByteBuf buffer);

    @Override
    public void toBytes(ByteBuf buf) {
        writeData(buf);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        readData(buf);
    }
}
