/*
 * Client-side handler that turns a part-player message into a rendered model entry. Nothing
 * happens unless the entity named by the message's id is a MovingEntity, is not the local player
 * and has a transform. It then loads the "part_player" model and builds a display entry from the
 * transform's offset and the entity's matrix. It marks the entity's state, may apply a texture,
 * and hands the entry and nearby players to PartRenderer. Every path returns null, so no reply is
 * sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import net.minecraft.client.Minecraft;
import fgm.TextureRegistry;

public class PartPlayerMessageHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handle(PartPlayerMessage message, MessageContext context)
    {
        // The instanceof test also rejects a missing entity, since null is never an instance, so
        // the cast below cannot fail.
        if (!(Minecraft.getMinecraft().theWorld.getEntityByID(message.entityId) instanceof MovingEntity))
        {
            return null;
        }
        MovingEntity entity = (MovingEntity) Minecraft.getMinecraft().theWorld.getEntityByID(message.entityId);
        if ((Object) entity == Minecraft.getMinecraft().thePlayer)
        {
            return null;
        }
        else
        {
            ModelState transform = entity.transform;

            if (transform == null)
            {
                return null;
            }
            else
            {
                String modelName = "part_player";
                SceneNode model = ModelRegistry.loadModel(modelName);
                if (model != null)
                {
                    List players = PartRenderer.getPlayers(Minecraft.getMinecraft().theWorld, new Vector3f((float) entity.posX, (float) entity.posY, (float) entity.posZ), 4);
                    Matrix4f matrix = entity.getMatrix(1.0F);
                    PartDisplayEntry entry = DisplayListFactory.getEntry(modelName, model, transform.getOffset(), matrix);

                    if (entry != null)
                    {
                        String name = message.name;
                        entity.state = 21;

                        // The literal string "null" leaves the entry's texture unchanged.
                        if (!name.equals("null"))
                        {
                            entry.setTexture(TextureRegistry.textures.get(name));
                        }

                        PartRenderer.addEntry(entry);
                        // Players are collected before the entry is built, but they are registered
                        // only when an entry exists.
                        PartRenderer.setPlayers(players);
                    }
                }

                return null;
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext context)
    {
        // A message of any other type fails this cast with a ClassCastException.
        return this.handle((PartPlayerMessage) message, context);
    }
}
