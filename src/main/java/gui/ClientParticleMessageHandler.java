package gui;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public class ClientParticleMessageHandler implements IMessageHandler {

	@Override
	@SideOnly(Side.CLIENT)
	
	public IMessage onMessage(IMessage message,MessageContext ctx) {
		
		// Any message other than a ParticleMessage throws ClassCastException here.
		return this.handleMessage((ParticleMessage) message, ctx);
	}	

	@SideOnly(Side.CLIENT)
	public IMessage handleMessage (ParticleMessage message, MessageContext ctx) {
		
		// Ignore messages addressed to another side
		if(!message.side.equals(ModClient.getInstance().sideProvider.getSideName())) return null;
		
		
		int i = message.height;
		int j = message.width;
		int k = message.depth;
		
		
		// Returning null sends no reply, on either path.
		return null;
	}
}
