// Stand-in for FML's cpw.mods.fml.common.network.FMLNetworkEvent: connection events of FML's network.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.INetHandler;

public class FMLNetworkEvent extends Event {
    public final INetHandler handler;

    public FMLNetworkEvent(INetHandler handler) {
        this.handler = handler;
    }

    /** A raw packet that reached the server. */
    public static class ServerCustomPacketEvent extends FMLNetworkEvent {
        public final FMLProxyPacket packet;

        public ServerCustomPacketEvent(INetHandler handler, FMLProxyPacket packet) {
            super(handler);
            this.packet = packet;
        }
    }

    /** A raw packet that reached the client. */
    public static class ClientCustomPacketEvent extends FMLNetworkEvent {
        public final FMLProxyPacket packet;

        public ClientCustomPacketEvent(FMLProxyPacket packet) {
            super(null);
            this.packet = packet;
        }
    }

    /** The client's connection to the server closed. */
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
        public ClientDisconnectionFromServerEvent(INetHandler handler) {
            super(handler);
        }
    }
}
