// Stand-in for FML's cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper: a message channel over the
// loopback between the client side and the server side. A message is written with its own toBytes behind its
// discriminator; the other side reads a fresh instance with fromBytes, calls the handler registered for its
// side, and sends back the reply that the handler returns.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.Loopback;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;

public class SimpleNetworkWrapper {
    /** This side's channels, for the start's server step. */
    private static final List<SimpleNetworkWrapper> channels = new ArrayList<SimpleNetworkWrapper>();
    private final String name;
    private final Map<Class<?>, Integer> discriminators = new HashMap<Class<?>, Integer>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<Integer, Class<? extends IMessage>>();
    private final Map<Integer, IMessageHandler> handlers = new HashMap<Integer, IMessageHandler>();

    public SimpleNetworkWrapper(String channelName) {
        name = channelName;
        channels.add(this);
        Loopback.listen(FMLCommonHandler.instance().getSide().name(), name, this::receive);
    }

    /** The handler is kept by the side that receives the message; both sides learn its discriminator. */
    public void registerMessage(Class<? extends IMessageHandler> handler, Class<? extends IMessage> type,
            int discriminator, Side side) {
        discriminator &= 0xFF; // sent as one byte, read back unsigned
        discriminators.put(type, discriminator);
        if (side == FMLCommonHandler.instance().getSide()) {
            types.put(discriminator, type);
            handlers.put(discriminator, create(handler));
        }
    }

    /** For the start: the channel and discriminator ("NAME 3") under which this side handles a message class, or null. */
    public static String handling(String type) {
        for (SimpleNetworkWrapper channel : channels) {
            for (Map.Entry<Integer, Class<? extends IMessage>> e : channel.types.entrySet()) {
                if (e.getValue().getName().equals(type)) {
                    return channel.name + " " + e.getKey();
                }
            }
        }
        return null;
    }

    public void sendToServer(IMessage message) {
        Loopback.send(Side.SERVER.name(), name, encode(message), 0);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
        for (int i = 0; i < connections.size(); i++) {
            if (connections.get(i).playerEntity == player) {
                Loopback.send(Side.CLIENT.name(), name, encode(message), i);
            }
        }
    }

    public void sendToAll(IMessage message) {
        for (NetHandlerPlayServer connection : NetworkRegistry.INSTANCE.connections) {
            sendTo(message, connection.playerEntity);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        for (NetHandlerPlayServer connection : NetworkRegistry.INSTANCE.connections) {
            EntityPlayerMP p = connection.playerEntity;
            if (p.dimension == point.dimension && p.getDistanceSq(point.x, point.y, point.z) < point.range * point.range) {
                sendTo(message, p);
            }
        }
    }

    public void sendToDimension(IMessage message, int dimension) {
        for (NetHandlerPlayServer connection : NetworkRegistry.INSTANCE.connections) {
            if (connection.playerEntity.dimension == dimension) {
                sendTo(message, connection.playerEntity);
            }
        }
    }

    private ByteBuf encode(IMessage message) {
        Integer discriminator = discriminators.get(message.getClass());
        if (discriminator == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered on channel " + name);
        }
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        return buf;
    }

    @SuppressWarnings("unchecked")
    private void receive(ByteBuf buf, int connection) {
        Side side = FMLCommonHandler.instance().getSide();
        int discriminator = buf.readUnsignedByte();
        IMessageHandler handler = handlers.get(discriminator);
        List<NetHandlerPlayServer> connections = NetworkRegistry.INSTANCE.connections;
        if (handler == null || (side == Side.SERVER && connection >= connections.size())) {
            FMLLog.log(name, Level.WARN, "%s side dropped message %d on connection %d", side, discriminator, connection);
            return;
        }
        Thread thread = Thread.currentThread();
        ClassLoader caller = thread.getContextClassLoader();
        thread.setContextClassLoader(SimpleNetworkWrapper.class.getClassLoader());
        try {
            IMessage message = create(types.get(discriminator));
            message.fromBytes(buf);
            NetHandlerPlayServer from = side == Side.SERVER ? connections.get(connection) : null;
            IMessage reply = handler.onMessage(message, new MessageContext(from, side));
            if (reply != null) {
                Loopback.send(side == Side.SERVER ? Side.CLIENT.name() : Side.SERVER.name(), name, encode(reply), connection);
            }
        } catch (RuntimeException e) {
            FMLLog.log(Level.ERROR, e, "%s side failed to handle message %d on channel %s", side, discriminator, name);
        } finally {
            thread.setContextClassLoader(caller);
        }
    }

    private static <T> T create(Class<? extends T> type) {
        try {
            Constructor<? extends T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
    }
}
