package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * A ring of eight sparks for the client to show (gui/RingEffectHandler): where, and the number
 * each spark is given as its facing.
 */
public class RingEffectMessage implements IMessage {
    public double posX;
    public double posY;
    public double posZ;
    public int color;

    public RingEffectMessage() {
    }

    public RingEffectMessage(double posX, double posY, double posZ, int color) {
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.color = color;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
        buf.writeInt(color);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        posX = buf.readDouble();
        posY = buf.readDouble();
        posZ = buf.readDouble();
        color = buf.readInt();
    }
}
