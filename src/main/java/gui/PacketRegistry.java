/*
 * Dispatches server-side custom payloads by an integer id. The sender writes the index of the
 * packet's class in PACKET_TYPES ahead of the body, and the receiver reads that index, creates a
 * new instance of the class there and lets it read the rest of the stream. Both ends rely on the
 * same list order, so reordering or inserting entries changes the ids.
 */
package gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLNetworkEvent.ServerCustomPacketEvent;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.play.client.C17PacketCustomPayload;

public class PacketRegistry {

    /**
     * Each entry must be a Packet with an accessible no-argument constructor, since onPacket casts
     * the result of newInstance().
     */
    private static final List<Class> PACKET_TYPES = new ArrayList<>();

    static {
        PACKET_TYPES.add(ParticlePacket.class);
        PACKET_TYPES.add(DecorCreatePacket.class);
        PACKET_TYPES.add(BlockDataPacket.class);
    }

    /**
     * Processes custom packet.
     */
    @SubscribeEvent
    public void onPacket(ServerCustomPacketEvent event) throws IOException {
        ByteBufInputStream stream = new ByteBufInputStream(event.packet.payload());
        EntityPlayer player = ((NetHandlerPlayServer) event.handler).playerEntity;
        int packetId = stream.readInt(); // Acquire packet id.

        // Ids outside 0 to size-1 are logged and skipped; the stream is still closed afterwards.
        if (packetId >= 0 && packetId < PACKET_TYPES.size()) {
            try {
                ((Packet) PACKET_TYPES.get(packetId).newInstance()).handle(player, stream);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ModLog.log(Level.WARN, "Encountered out of range packet Id: " + packetId);
        }

        stream.close();
    }

    /**
     * Sends packet to server.
     *
     * @param packet
     *            is the packet being sent.
     */
    public static void sendToServer(Packet packet) {
        ByteBuf buf = Unpooled.buffer();
        // indexOf gives -1 for an unregistered class, which the receiver's range check rejects.
        buf.writeInt(PACKET_TYPES.indexOf(packet.getClass()));

        try {
            packet.write(buf);
        } catch (IOException e) {
        }

        ModNetwork.channel.sendToServer(new FMLProxyPacket(new C17PacketCustomPayload("CarpentersBlocks", buf)));
    }

}
