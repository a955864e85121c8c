package gui;

import cpw.mods.fml.relauncher.Side;

public class ClientPacketsSetup extends NetworkInit {

	public ClientPacketsSetup(String channel_name, NetworkOptions options) {
		super(channel_name, options);
	}
	
	/**
	 * Registers the handlers and packets on the network channel.
	 */
	@Override
	public void init() {
		
		// Each id is the counter value before its increment, so ids follow registration order;
		// both sides must register in this same order for ids to match.
		NetworkChannel.channel.registerMessage(
				//The handler
				PacketHandlerA.class, 
				//The packet
				PacketA.class, 
				//A unique packet id
				NetworkChannel.messageIndex++, 
				//The side to send to ("SERVER" to send to the server, "CLIENT" to send to any clients)
				Side.CLIENT);
		
		NetworkChannel.channel.registerMessage(
				//The handler
				PacketHandlerB.class, 
				//The packet
				PacketB.class, 
				//A unique packet id
				NetworkChannel.messageIndex++, 
				//The side to send to ("SERVER" to send to the server, "CLIENT" to send to any clients)
				Side.CLIENT);	
		
		NetworkChannel.channel.registerMessage(
				//The handler
				PacketHandlerC.class, 
				//The packet
				PacketC.class, 
				//A unique packet id
				NetworkChannel.messageIndex++, 
				//The side to send to ("SERVER" to send to the server, "CLIENT" to send to any clients)
				Side.CLIENT);				
	}

}
