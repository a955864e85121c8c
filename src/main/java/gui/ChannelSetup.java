/*
 * Sets up each new Netty channel. It tries to set the IP type-of-service option and to leave
 * TCP_NODELAY off, then appends a ChannelOptionsHandler that holds this initializer, which gives
 * the handler access to the owner and server info.
 */
package gui;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;

class ChannelSetup extends ChannelInitializer {
	private static final String	CLASS_ID	= "CL_00000894";
	final ServerAccess	owner;
	final ServerInfo	info;

	ChannelSetup(ConnectionSource source, ServerAccess owner, ServerInfo info) {
		this.owner = owner;
		this.info = info;
	}

	protected void initChannel(Channel channel) {
		// A channel that rejects an option throws ChannelException. The exception is swallowed so
		// that setup still reaches the pipeline step.
		try {
			channel.config().setOption(ChannelOption.IP_TOS, 24);
		}
		catch (ChannelException ignored) {
			;
		}
		try {
			channel.config().setOption(ChannelOption.TCP_NODELAY, false);
		}
		catch (ChannelException ignored) {
			;
		}
		channel.pipeline().addLast(new ChannelHandler[]{new ChannelOptionsHandler(this)});
	}
}
