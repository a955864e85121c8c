/*
 * Carries three double coordinates and an int height as a network message; toBytes writes them and
 * fromBytes reads them back in the same order, so both methods must keep the order posX, posY,
 * posZ, height.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

public class CoordinateMessage implements IMessage {
    public double posX;
    public double posY;
    public double posZ;
    public int height;
    
    /**
     * Empty instance for fromBytes to fill in; every field stays 0 until then.
     */
    public CoordinateMessage() {
    }
    
    public CoordinateMessage(final double x, final double y, final double z, final int height) {
        posX = x;
        posY = y;
        posZ = z;
        this.height = height;
    }
    
    /** Writes data into a byte buffer for transport. */
    @Override
    public void toBytes(final ByteBuf buf) {
        buf.writeDouble(posX);
        buf.writeDouble(posY);
        buf.writeDouble(posZ);
        // Each double takes 8 bytes and the int 4, so a message body is 28 bytes.
        buf.writeInt(height);
    }
    
    /** Reads data from a byte buffer for transport. */
    @Override
    public void fromBytes(final ByteBuf buf) {
        posX = buf.readDouble();
        posY = buf.readDouble();
        posZ = buf.readDouble();
        height = buf.readInt();
    }
}
