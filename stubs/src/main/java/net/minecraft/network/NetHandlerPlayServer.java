// Stand-in for Minecraft's NetHandlerPlayServer (net.minecraft.network): the server's end of a player's
// connection, as FML's MessageContext hands it to message handlers.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP playerEntity;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        playerEntity = player;
    }
}
