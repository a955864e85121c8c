package gui;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import io.netty.buffer.ByteBuf;

/**
 * The server's list of the entities it syncs in a world (sceneKey: the world's dimension name),
 * each entity id with its current sync key; the client answers with the ones it has lost.
 */
public class EntitySyncMessage implements IMessage {
    public String sceneKey = "";
    public Map<Integer, Integer> entityKeys = new HashMap<>();

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeUTF8String(buf, sceneKey);
        buf.writeInt(entityKeys.size());
        for (Map.Entry<Integer, Integer> entry : entityKeys.entrySet()) {
            buf.writeInt(entry.getKey());
            buf.writeInt(entry.getValue());
        }
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        sceneKey = ByteBufUtils.readUTF8String(buf);
        entityKeys = new HashMap<>();
        int count = buf.readInt();
        for (int i = 0; i < count; i++) {
            entityKeys.put(buf.readInt(), buf.readInt());
        }
    }
}
