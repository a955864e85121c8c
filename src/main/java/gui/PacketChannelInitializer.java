/*
 * Netty channel setup for connections to the owner's server: each channel gets a fresh
 * NetworkManager whose handler starts at the handshake stage, is recorded in the owner's list and
 * is then added as the pipeline's packet handler.
 */
package gui;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import net.minecraft.client.network.NetHandlerHandshakeMemory;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.NetworkSystem;

class PacketChannelInitializer extends ChannelInitializer
{
	private static final String CLASS_ID = "CL_00001449";
	final NetworkSystem owner;


	PacketChannelInitializer(NetworkSystem owner)
	{
		this.owner = owner;
	}

	/**
	 * Runs once per new channel, so every connection gets its own ConnectionHandler, tracked in
	 * owner.networkManagers.
	 */
	protected void initChannel(Channel channel)
	{
		NetworkManager connectionhandler = new NetworkManager(false);
		// The handshake handler is set before the manager joins the pipeline, so inbound packets
		// already have a handler.
		connectionhandler.setNetHandler(new NetHandlerHandshakeMemory(owner.mcServer, connectionhandler));
		owner.networkManagers.add(connectionhandler);
		channel.pipeline().addLast("packet_handler", connectionhandler);
	}
}
