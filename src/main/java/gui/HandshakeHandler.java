/*
 * Sits in a Netty pipeline and answers the FML handshake-established event by writing and flushing
 * an EmptyMessage, passing every other user event on unchanged.
 */
package gui;

import cpw.mods.fml.common.network.NetworkHandshakeEstablished;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

public class HandshakeHandler extends ChannelInboundHandlerAdapter {
    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
        if (evt instanceof NetworkHandshakeEstablished) {
            ctx.writeAndFlush(new EmptyMessage());
        } else {
            ctx.fireUserEventTriggered(evt);
        }
    }
}
