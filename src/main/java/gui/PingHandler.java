/*
 * Handles one server status exchange: the server info records a version on the target entry and is
 * answered with a timestamped ping, and the pong sets pingToServer and closes the channel. A
 * disconnect is logged as an error only when it comes before any server info, and any switch away
 * from the STATUS protocol throws.
 */
package gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.network.OldServerPinger;
import net.minecraft.network.EnumConnectionState;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.ServerStatusResponse;
import net.minecraft.network.status.INetHandlerStatusClient;
import net.minecraft.network.status.client.C01PacketPing;
import net.minecraft.network.status.server.S00PacketServerInfo;
import net.minecraft.network.status.server.S01PacketPong;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;

class PingHandler implements INetHandlerStatusClient
{
    private boolean finished;
    private static final String CL_STRING = "CL_00001807";
    final ServerData target;
    final NetworkManager connection;
    final String address;
    
    PingHandler(final OldServerPinger pinger, final ServerData target, final NetworkManager connection, final String address) {
        this.target = target;
        this.connection = connection;
        this.address = address;
        this.finished = false;
    }
    
    @Override
    public void handleServerInfo(final S00PacketServerInfo response) {
        final ServerStatusResponse status = response.func_149294_c();
        // gameVersion is changed only when the status carries a func_151322_c value; otherwise the
        // entry keeps its previous text.
        if (status.func_151322_c() != null) {
            this.target.gameVersion = String.valueOf(status.func_151322_c().func_151303_a());
        }
        // answer the status with a ping carrying the current time
        this.connection.scheduleOutboundPacket(new C01PacketPing(Minecraft.getSystemTime()));
        // Setting finished here keeps the later close in handlePong, or any disconnect after this
        // point, from being logged as a failure.
        this.finished = true;
    }

	@Override
	public void handlePong(S01PacketPong result) {
		 // If the pong returns the time sent in the ping, e.g. 1000 sent and 1045 now,
		 // pingToServer becomes 45.
		 this.target.pingToServer = Minecraft.getSystemTime() - result.func_149292_c();
		 this.connection.closeChannel(new ChatComponentText("Finished"));
	}

	@Override
	public void onDisconnect(IChatComponent failure) {
		if (!this.finished)
        {
            OldServerPinger.logger.error("Can't ping " + this.address + ": " + failure.getUnformattedText());
        }
	}

	@Override
	public void onConnectionStateTransition(EnumConnectionState status, EnumConnectionState newState) {
		if (newState != EnumConnectionState.STATUS)
        {
            throw new UnsupportedOperationException("Unexpected change in protocol to " + newState);
        }
	}

	@Override
	public void onNetworkTick() {
	}

}
