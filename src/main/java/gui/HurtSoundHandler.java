/*
 * Handles a labeled-point network message on the client. Messages labeled with another mod's id
 * are ignored. Otherwise the x and y go into AutoHarvestHandler's static fields, the volume is set
 * to full and the hurt sound plays. Null is returned, so no reply is sent.
 */
package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class HurtSoundHandler implements IMessageHandler
{
    @SideOnly(Side.CLIENT)
    public IMessage handleMessage(LabeledPointMessage message, MessageContext ctx)
    {
        if(!message.label.equals(ModClient.getInstance().modContainer.getModId())){
            return null;
        }
        AutoHarvestHandler.posX = message.getXCoord();
        AutoHarvestHandler.posY = message.getYCoord();
        AutoHarvestHandler.volume = 1.0f;
        Renderer.playSound(TextureResource.fromStarwars("starwars:hurt"));
        return null;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx)
    {
        // Throws ClassCastException for any other message type.
        return handleMessage((LabeledPointMessage) message, ctx);
    }
}
