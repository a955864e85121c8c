package gui;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

class PacketChannelInitializer extends ChannelInitializer
{
	private static final String CLASS_ID = "CL_00001449";
	final NetworkHandler owner;


	PacketChannelInitializer(NetworkHandler owner)
	{
		this.owner = owner;
	}

	/**
	 * Runs once per new channel, so every connection gets its own ConnectionHandler, tracked in
	 * owner.connections.
	 */
	protected void initChannel(Channel channel)
	{
		ConnectionHandler connectionhandler = new ConnectionHandler(false);
		connectionhandler.setListener(new ServerPacketListener(owner.protocol, connectionhandler));
		owner.connections.add(connectionhandler);
		channel.pipeline().addLast("packet_handler", connectionhandler);
	}
}
