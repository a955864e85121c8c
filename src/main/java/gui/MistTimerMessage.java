/*
 * Network message carrying one int timer, encoded as a single four-byte int.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class MistTimerMessage implements IMessage
{
    public int timer;

    /**
     * The empty constructor lets the network layer create instances before fromBytes runs.
     */
    public MistTimerMessage() {}

    public MistTimerMessage(int timer){
        this.timer=timer;
    }

    @Override
    public void fromBytes(ByteBuf buf){
        this.timer=buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf){
        buf.writeInt(this.timer);
    }

}
