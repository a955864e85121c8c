package gui;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;
import net.minecraft.network.NetworkManager;

class ClientChannelInitializer extends ChannelInitializer
{
    private static final String LINK_ID = "CL_00001243";
    final NetworkManager handler;

    ClientChannelInitializer(NetworkManager packetHandler)
    {
        super();
        this.handler = packetHandler;
    }

    protected void initChannel(Channel channel)
    {
        // Every channel gets this same handler instance. Netty rejects a second handler with the
        // same name in one pipeline.
        channel.pipeline().addLast("packet_handler", this.handler);
    }
}
