// Stand-in for FML's cpw.mods.fml.common.network.FMLEventChannel: a raw payload channel over the loopback
// between the client side and the server side; a payload that arrives is posted to the objects registered
// on the channel, as a ServerCustomPacketEvent (with the sender's connection) or a ClientCustomPacketEvent.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import java.util.List;

public class FMLEventChannel {
    private final String name;
    private final EventBus eventBus = new EventBus();

    FMLEventChannel(String name) {
        this.name = name;
        Loopback.listen(FMLCommonHandler.instance().getSide().name(), name, (payload, connection) -> {
            FMLProxyPacket packet = new FMLProxyPacket(payload, name);
            List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
            if (FMLCommonHandler.instance().getSide() == Side.CLIENT) {
                eventBus.post(new FMLNetworkEvent.ClientCustomPacketEvent(packet));
            } else if (connection < connections.size()) {
                eventBus.post(new FMLNetworkEvent.ServerCustomPacketEvent(connections.get(connection), packet));
            }
        });
    }

    public void register(Object handler) {
        eventBus.register(handler);
    }

    public void sendToServer(FMLProxyPacket packet) {
        Loopback.send(Side.SERVER.name(), name, packet.payload().copy(), 0);
    }

    public void sendTo(FMLProxyPacket packet, EntityPlayerMP player) {
        List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
        for (int i = 0; i < connections.size(); i++) {
            if (connections.get(i).playerEntity == player) {
                Loopback.send(Side.CLIENT.name(), name, packet.payload().copy(), i);
            }
        }
    }

    public void sendToAll(FMLProxyPacket packet) {
        for (NetHandlerPlayServer connection : NetworkRegistry.INSTANCE.connections) {
            sendTo(packet, connection.playerEntity);
        }
    }

    public void sendToAllAround(FMLProxyPacket packet, NetworkRegistry.TargetPoint point) {
        for (NetHandlerPlayServer connection : NetworkRegistry.INSTANCE.connections) {
            EntityPlayerMP p = connection.playerEntity;
            if (p.dimension == point.dimension && p.getDistanceSq(point.x, point.y, point.z) < point.range * point.range) {
                sendTo(packet, p);
            }
        }
    }
}
