/*
 * Handles the status protocol on one connection for one server. A query is answered with a server
 * info packet built from server.func_147134_at(), and a ping with a pong carrying the ping's
 * func_149289_c() value. Ticks and disconnects do nothing, so the handler keeps no state beyond
 * the server and connection it was built with.
 */
package gui;

import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.status.INetHandlerStatusServer;
import net.minecraft.network.status.client.C00PacketServerQuery;
import net.minecraft.network.status.client.C01PacketPing;
import net.minecraft.network.status.server.S00PacketServerInfo;
import net.minecraft.network.status.server.S01PacketPong;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class ServerHandshake implements INetHandlerStatusServer {
   private final MinecraftServer server;
   private final NetworkManager networkManager;
   private static final String CLASS_ID = "CL_00001464";

   public ServerHandshake(MinecraftServer server, NetworkManager networkManager) {
      this.server = server;
      this.networkManager = networkManager;
   }

   @Override
   public void onNetworkTick() {
   }

   @Override
   public void onConnectionStateTransition(EnumConnectionState oldState, EnumConnectionState newState) {
      // Only a switch to STATUS is accepted; any other target state throws
      // UnsupportedOperationException naming that state.
      if (newState != EnumConnectionState.STATUS) {
         throw new UnsupportedOperationException("Unexpected change in protocol to " + newState);
      }
   }

   @Override
   public void onDisconnect(IChatComponent reason) {
   }

   @Override
   public void processServerQuery(C00PacketServerQuery packet) {
      // The reply goes out on the same connection the query arrived on.
      this.networkManager.scheduleOutboundPacket(new S00PacketServerInfo(this.server.func_147134_at()));
   }

   @Override
   public void processPing(C01PacketPing packet) {
      // The ping's value is echoed unchanged.
      this.networkManager.scheduleOutboundPacket(new S01PacketPong(packet.func_149289_c()));
   }
}
