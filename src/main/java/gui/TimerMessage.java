/*
 * Network message carrying a button id and an elapsed-millisecond count. fromBytes reads the int
 * and then the long, in the same order that toBytes writes them.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.NoArgsConstructor;

@NoArgsConstructor
public class TimerMessage implements IMessage {

    int buttonId;
    long elapsedMillis;

    @Override
    public void fromBytes(ByteBuf buf) {
        this.buttonId = buf.readInt();
        this.elapsedMillis = buf.readLong();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.buttonId);
        buf.writeLong(this.elapsedMillis);
    }
}
