package gui;

import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * The handler that gui/ChannelSetup puts last on a server connection's pipeline, once the
 * channel's options are set; what arrives is passed on unchanged.
 */
public class ChannelOptionsHandler extends ChannelInboundHandlerAdapter {
	final ChannelSetup setup;

	ChannelOptionsHandler(ChannelSetup setup) {
		this.setup = setup;
	}
}
