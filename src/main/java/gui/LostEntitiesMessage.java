package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * The client's answer to an entity sync: the ids of the synced entities it does not know, or knows
 * with another sync key.
 */
public class LostEntitiesMessage implements IMessage {
    public int[] entityIds = new int[0];

    public LostEntitiesMessage() {
    }

    public LostEntitiesMessage(int[] entityIds) {
        this.entityIds = entityIds;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityIds.length);
        for (int id : entityIds) {
            buf.writeInt(id);
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        int count = buf.readInt();
        if (count < 0 || count > buf.readableBytes() / 4) {
            entityIds = new int[0];
            return;
        }
        entityIds = new int[count];
        for (int i = 0; i < entityIds.length; i++) {
            entityIds[i] = buf.readInt();
        }
    }
}
