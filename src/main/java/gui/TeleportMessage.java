/*
 * A network message carrying three integer block coordinates. toBytes and fromBytes must write and
 * read posX, posY and posZ in the same order, since the buffer holds no field tags.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TeleportMessage implements IMessage {

    private int posX;
    private int posY;
    private int posZ;

    @Override
    public void toBytes(ByteBuf buf)
    {
        // Each int takes four bytes, so the payload is twelve bytes.
        buf.writeInt(posX);
        buf.writeInt(posY);
        buf.writeInt(posZ);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.posX = buf.readInt();
        this.posY = buf.readInt();
        this.posZ = buf.readInt();
    }

    @Override
    public String toString()
    {
        return "SPacketMarkersAdminTeleport(x=" + getPosX() + ", y=" + getPosY() + ", z=" + getPosZ() + ")";
    }
}
