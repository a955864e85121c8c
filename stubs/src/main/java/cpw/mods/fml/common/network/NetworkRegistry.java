// Stand-in for FML's cpw.mods.fml.common.network.NetworkRegistry: opens the message channels, and keeps the
// connections of the players on this server (numbered as on the loopback).
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import java.util.ArrayList;
import java.util.List;

public enum NetworkRegistry {
    INSTANCE;

    /** The server's connections; a player's number is its index. */
    public final List<NetHandlerPlayServer> connections = new ArrayList<NetHandlerPlayServer>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        return new SimpleNetworkWrapper(name);
    }

    public FMLEventChannel newEventDrivenChannel(String name) {
        return new FMLEventChannel(name);
    }

    /** Connects a player to this server; returns its connection number. */
    public int connect(EntityPlayerMP player) {
        connections.add(new NetHandlerPlayServer(player));
        return connections.size() - 1;
    }

    public static class TargetPoint {
        public final int dimension;
        public final double x;
        public final double y;
        public final double z;
        public final double range;

        public TargetPoint(int dimension, double x, double y, double z, double range) {
            this.dimension = dimension;
            this.x = x;
            this.y = y;
            this.z = z;
            this.range = range;
        }
    }
}
