package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * A new piece of an entity's trail: the entity and the two ends of the piece (the start relative
 * to the entity, the end in the world).
 */
public class TrailMessage implements IMessage {
    public int entityId;
    public double startX, startY, startZ;
    public double endX, endY, endZ;

    public TrailMessage() {
    }

    public TrailMessage(int entityId, double startX, double startY, double startZ, double endX, double endY, double endZ) {
        this.entityId = entityId;
        this.startX = startX;
        this.startY = startY;
        this.startZ = startZ;
        this.endX = endX;
        this.endY = endY;
        this.endZ = endZ;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        buf.writeDouble(startX);
        buf.writeDouble(startY);
        buf.writeDouble(startZ);
        buf.writeDouble(endX);
        buf.writeDouble(endY);
        buf.writeDouble(endZ);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        startX = buf.readDouble();
        startY = buf.readDouble();
        startZ = buf.readDouble();
        endX = buf.readDouble();
        endY = buf.readDouble();
        endZ = buf.readDouble();
    }
}
