package gui;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * Tells a client that an entity wears the player model ("part_player"): the entity's id and the
 * name of its texture ("null" for the model's own).
 */
public class PartPlayerMessage implements IMessage {
    public int entityId;
    public String name;

    public PartPlayerMessage() {
    }

    public PartPlayerMessage(int entityId, String name) {
        this.entityId = entityId;
        this.name = name;
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(entityId);
        ByteBufUtils.writeUTF8String(buf, name);
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        entityId = buf.readInt();
        name = ByteBufUtils.readUTF8String(buf);
    }
}
