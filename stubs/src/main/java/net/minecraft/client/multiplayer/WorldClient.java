// Stand-in for Minecraft's WorldClient: the client's copy of the world it is connected to
// (Minecraft.theWorld).
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {

    public WorldClient(int dimension) {
        super(true, dimension);
    }

    /** Leaving the world: closes the player's connection to the server ("Quitting"). */
    public void sendQuittingDisconnectingPacket() {
        net.minecraft.client.network.NetHandlerPlayClient handler = net.minecraft.client.Minecraft.getMinecraft().getNetHandler();
        if (handler != null) {
            handler.getNetworkManager().closeChannel(new net.minecraft.util.ChatComponentText("Quitting"));
        }
    }
}
