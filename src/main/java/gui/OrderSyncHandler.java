package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;
import net.minecraft.client.Minecraft;

public class OrderSyncHandler implements IMessageHandler{

    @Override
    @SideOnly(Side.CLIENT)
    public IMessage onMessage(IMessage message, MessageContext ctx) {
        // Any other message type registered to this handler throws ClassCastException here.
        return handle((SyncRequest) message, ctx);
    }
    
    @SideOnly(Side.CLIENT)
    public IMessage handle(SyncRequest message, MessageContext ctx){
	// ignore requests meant for another player
	if(!message.key.equals(Minecraft.getMinecraft().thePlayer.getGameProfile().getId()))
	    return null;
	Minecraft mc = Minecraft.getMinecraft();
	
	// Server-side requests only update an OrderGui that is already open and are dropped otherwise.
	if(message.isServerSide){
	    if(mc.currentScreen instanceof OrderGui){
		((OrderGui)mc.currentScreen).parent = message.order;
	    }
	}
	else
	{
	    mc.displayGuiScreen(new OrderGui(message.order));
	}
	// Returning null sends no reply.
	return null;
    }
    
}
