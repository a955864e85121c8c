/*
 * Handles a client-side sync message: if it names the current dimension, it matches the server's
 * id-to-key map against loaded network entities and sends back the ids it could not match. Matched
 * entries are removed from the message's own map, so the message is consumed by this pass.
 */
package gui;

import com.google.common.primitives.Ints;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

public class LostEntityHandler implements IMessageHandler<EntitySyncMessage, IMessage> {
    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(EntitySyncMessage message, MessageContext ctx) {
        // Messages for another dimension get no reply at all.
        if (!message.sceneKey.equals(Minecraft.getMinecraft().theWorld.provider.getDimensionName())) {
            return null;
        }

        List<NetworkEntity> list = new ArrayList<NetworkEntity>();

        for (final Entity entity : Minecraft.getMinecraft().theWorld.loadedEntityList) {
            // LocalEntity instances are skipped, so they can never clear an entry from the map.
            if (!(entity instanceof LocalEntity) && entity instanceof NetworkEntity) {
                list.add((NetworkEntity) entity);
            }
        }

        // Entities the client knows with a matching key are not lost; whatever remains is reported back.
        for (final NetworkEntity entity : list) {
            if (message.entityKeys.containsKey(entity.getEntityId()) && message.entityKeys.get(entity.getEntityId()).equals(entity.getSyncKey())) {
                message.entityKeys.remove(entity.getEntityId());
            }
        }

        if (!message.entityKeys.isEmpty()) {
            System.out.println("Found " + message.entityKeys.size() + " lost entities!");
        }

        // A reply is sent even when nothing is lost, then carrying an empty array.
        NetworkChannel.channel.sendToServer(new LostEntitiesMessage(Ints.toArray(message.entityKeys.keySet())));

        return null;
    }
}
