// Stand-in for Minecraft's ServerConfigurationManager (net.minecraft.server.management): the
// players on the server, as they log in and out.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
    private final MinecraftServer mcServer;
    public final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    public ServerConfigurationManager(MinecraftServer server) {
        mcServer = server;
    }

    /** Takes a player in and puts it in its world. */
    public void playerLoggedIn(EntityPlayerMP player) {
        playerEntityList.add(player);
        if (player.worldObj != null) player.worldObj.spawnEntityInWorld(player);
    }

    /** Takes a player out of the server and its world. */
    public void playerLoggedOut(EntityPlayerMP player) {
        playerEntityList.remove(player);
        if (player.worldObj != null) player.worldObj.removeEntity(player);
    }
}
