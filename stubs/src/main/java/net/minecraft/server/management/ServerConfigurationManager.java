// Stand-in for Minecraft's ServerConfigurationManager (net.minecraft.server.management): the
// players on the server, as they log in and out.
package net.minecraft.server.management;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
    private final MinecraftServer mcServer;
    public final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    private final Map<String, NBTTagCompound> playerData = new HashMap<>();
    private int viewDistance;

    public ServerConfigurationManager(MinecraftServer server) {
        mcServer = server;
    }

    public MinecraftServer getServerInstance() {
        return mcServer;
    }

    /** Sets the view distance in chunks. */
    public void func_152611_a(int distance) {
        viewDistance = distance;
    }

    /** The player on the server of that name (any case), or null. */
    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : playerEntityList) {
            if (player.getCommandSenderName().equalsIgnoreCase(name)) return player;
        }
        return null;
    }

    /** Why the user may not connect, or null if it may (the stand-in keeps no ban list or whitelist). */
    public String allowUserToConnect(SocketAddress address, GameProfile profile) {
        return null;
    }

    /** Saves the player's data (kept in memory by name; no save files). */
    protected void writePlayerData(EntityPlayerMP player) {
        NBTTagCompound tag = new NBTTagCompound();
        player.writeToNBT(tag);
        playerData.put(player.getCommandSenderName(), tag);
    }

    /** The data of the player who hosts the server; a dedicated server has none. */
    public NBTTagCompound getHostPlayerData() {
        return null;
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
