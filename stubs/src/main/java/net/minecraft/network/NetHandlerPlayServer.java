// Stand-in for Minecraft's NetHandlerPlayServer (net.minecraft.network): the server's end of a player's
// connection, as FML's MessageContext hands it to message handlers. A chat line from the player that begins
// with "/" runs as the player's command; any other goes to every player.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChatComponentText;

public class NetHandlerPlayServer implements INetHandler {
    public EntityPlayerMP playerEntity;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        playerEntity = player;
    }

    public void processChatMessage(String line) {
        if (line.startsWith("/")) {
            playerEntity.mcServer.getCommandManager().executeCommand(playerEntity, line);
            return;
        }
        ChatComponentText message = new ChatComponentText("<" + playerEntity.getCommandSenderName() + "> " + line);
        for (EntityPlayerMP player : playerEntity.mcServer.getConfigurationManager().playerEntityList) {
            player.addChatMessage(message);
        }
    }
}
