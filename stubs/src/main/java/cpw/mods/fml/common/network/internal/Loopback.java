// Part of the Forge/FML stand-in (no FML class): the wire between the client side and the server side that
// the start runs in one JVM. The start's class loaders share this one class, so a payload written on one
// side is read by the channel of the same name on the other.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.ObjIntConsumer;

public final class Loopback {
    private static final Map<String, ObjIntConsumer<ByteBuf>> receivers = new ConcurrentHashMap<String, ObjIntConsumer<ByteBuf>>();

    private Loopback() {
    }

    /** The receiver of a side's channel gets each payload with the number of the connection it came on. */
    public static void listen(String side, String channel, ObjIntConsumer<ByteBuf> receiver) {
        receivers.put(side + ":" + channel, receiver);
    }

    /** The name the game gives the thread of a side ("CLIENT" or "SERVER"). */
    public static String threadName(String side) {
        return side.equals("CLIENT") ? "Client thread" : "Server thread";
    }

    /** Returns false when the other side has no such channel (it is not running, or never opened it). */
    public static boolean send(String toSide, String channel, ByteBuf payload, int connection) {
        ObjIntConsumer<ByteBuf> receiver = receivers.get(toSide + ":" + channel);
        if (receiver == null) {
            return false;
        }
        // the receiving side runs it, on its thread as the game names it
        String sender = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName(toSide));
        try {
            receiver.accept(payload, connection);
        } finally {
            Thread.currentThread().setName(sender);
        }
        return true;
    }
}
