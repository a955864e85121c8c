/*
 * Network message carrying an int id and six doubles, 52 bytes in all. toBytes writes the fields
 * and fromBytes reads them back in the same order. The no-argument constructor lets the messaging
 * framework create an empty instance before calling fromBytes.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class PositionMessage implements IMessage {

    public int      id;
    public double   x;
    public double   y;
    public double   z;
    public double   yaw;
    public double   height2;
    public double   scale;

    public PositionMessage() {}

    public PositionMessage(int id, double x, double y, double z, double yaw, double height2,
        double scale) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.height2 = height2;
        this.scale = scale;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(id);
        buf.writeDouble(x);
        buf.writeDouble(y);
        buf.writeDouble(z);
        buf.writeDouble(yaw);
        buf.writeDouble(height2);
        buf.writeDouble(scale);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The read order must match toBytes exactly, because changing one side alone shifts every
        // later field.
        id = buf.readInt();
        x = buf.readDouble();
        y = buf.readDouble();
        z = buf.readDouble();
        yaw = buf.readDouble();
        height2 = buf.readDouble();
        scale = buf.readDouble();
    }
}
