/*
 * Rebuilds an object group on the client from a sync message's key and tag data, caches it under
 * that key or drops the entry when empty, then refreshes rendering.
 */
package fgm;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.nbt.NBTTagList;

public class MessageHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    @Override
    public IMessage onMessage(IMessage message, MessageContext context)
    {
        // Casts to ObjectSyncMessage; any other message type throws ClassCastException.
        return onMessage((ObjectSyncMessage) message, context);
    }

    @SideOnly(Side.CLIENT)
    public IMessage onMessage(ObjectSyncMessage message, MessageContext context)
    {
        String key = message.key;
        // the key holds two integers separated by '.' or ':'
        ObjectGroup group = new ObjectGroup(Integer.parseInt(key.replace('.', ':').split(":")[0]), Integer.parseInt(key.replace('.', ':').split(":")[1]), ClientState.current);
        int id = message.data.getInteger("id");
        group.setId(id);
        // 10 is the compound tag type
        NBTTagList objects = message.data.getTagList("objects", 10);
        for (int i = 0; i < objects.tagCount(); i++)
        {
            SyncedObject object = SyncedObject.fromTag(objects.getCompoundTagAt(i));
            // Every object inherits the group's id from the message.
            object.setId(id);
            group.add(object);
        }

        // An empty list removes the cached entry, so syncing zero objects clears it.
        if (!group.getObjects().isEmpty())
        {
            ClientObjectCache.groups.put(message.key, group);
        }
        else
        {
            ClientObjectCache.groups.remove(message.key);
        }

        ObjectRenderer.refresh();
        return null;
    }
}
