// Stand-in for Minecraft's NetworkManager (net.minecraft.network): one connection; here the client's
// connection over the loopback, which runs the given leave action once when it is closed. As the host's,
// it is the Netty handler a channel's pipeline holds.
package net.minecraft.network;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.SecretKey;

import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.util.concurrent.GenericFutureListener;

import net.minecraft.util.IChatComponent;
import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class NetworkManager extends ChannelInboundHandlerAdapter {
    /** The log marker of network events. */
    public static final Marker logMarkerNetwork = MarkerManager.getMarker("NETWORK");
    private Runnable onClose;
    private SecretKey encryptionKey;

    private boolean isClientSide;
    private INetHandler netHandler;
    private final Queue<Packet> outboundPacketsQueue = new ConcurrentLinkedQueue<Packet>();

    public NetworkManager(Runnable onClose) {
        this.onClose = onClose;
    }

    /** A connection of the client side (true) or of the server side (false), with no leave action. */
    public NetworkManager(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /** Sets the handler of what comes in over the connection. */
    public void setNetHandler(INetHandler handler) {
        this.netHandler = handler;
    }

    /** Closes the connection for the given reason; the first close runs the leave action. */
    public void closeChannel(IChatComponent reason) {
        Runnable close = onClose;
        onClose = null;
        if (close != null) {
            close.run();
        }
    }

    /** Queues a packet to send over the connection; each listener hears when it is sent. */
    public void scheduleOutboundPacket(Packet packet, GenericFutureListener... listeners) {
        outboundPacketsQueue.add(packet);
    }

    /** Turns on the connection's encryption with the given shared key. */
    public void sendEncryptionKey(SecretKey key) {
        this.encryptionKey = key;
    }
}
