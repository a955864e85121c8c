package gui;

import net.minecraft.server.MinecraftServer;

public class ServerHandshake implements PacketListener {
   private final MinecraftServer server;
   private final NetworkManager networkManager;
   private static final String CLASS_ID = "CL_00001464";

   public ServerHandshake(MinecraftServer server, NetworkManager networkManager) {
      this.server = server;
      this.networkManager = networkManager;
   }

   @Override
   public void onHandshake(Packet packet) {
   }

   @Override
   public void onSetProtocol(ProtocolState oldState, ProtocolState newState) {
      // Only a switch to STATUS is accepted; any other target state throws, so this listener
      // serves status queries alone.
      if (newState != ProtocolState.STATUS) {
         throw new UnsupportedOperationException("Unexpected change in protocol to " + newState);
      }
   }

   @Override
   public void onDisconnect() {
   }

   @Override
   public void onRequest(RequestPacket packet) {
      // Answers each status request with a freshly built status response.
      this.networkManager.sendPacket(new StatusResponse(this.server.iiiIiiIiIIIiIIIiIIIIIiiIIiIiIIIiIiiIiiiIIiIIIiIIIiIIiiiIiIIiIiII()));
   }

   @Override
   public void onPing(PingPacket packet) {
      // Echoes the client's ping time unchanged so the client can measure round-trip latency.
      this.networkManager.sendPacket(new PongResponse(packet.getPingTime()));
   }
}
