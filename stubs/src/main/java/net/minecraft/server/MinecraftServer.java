// Stand-in for Minecraft's MinecraftServer (net.minecraft.server): the running server, its worlds
// and its players, the command manager and the console (the sender of its commands); no networking or ticking of
// its own.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.network.ServerStatusResponse;
import net.minecraft.server.gui.IUpdatePlayerListBox;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {
    private static MinecraftServer mcServer;
    public World[] worldServers;
    private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager(this);
    /** What is updated on each server tick (the stand-in runs no ticks of its own). */
    private final List<IUpdatePlayerListBox> tickables = new ArrayList<IUpdatePlayerListBox>();
    private String serverOwner;
    private net.minecraft.world.WorldSettings.GameType gameType = net.minecraft.world.WorldSettings.GameType.SURVIVAL;
    private final ServerStatusResponse statusResponse = new ServerStatusResponse();
    /** The commands that players and the console run: the game's own, then the mods'. */
    private final CommandHandler commandManager = new net.minecraft.command.ServerCommandManager();

    /** Creates the server, which becomes the running one. */
    public MinecraftServer(World... worlds) {
        worldServers = worlds;
        mcServer = this;
    }

    /** The name of the player who owns this server (a single-player world's player); null if none. */
    public String getServerOwner() {
        return serverOwner;
    }

    public void setServerOwner(String owner) {
        serverOwner = owner;
    }

    /** The game mode new players get (survival unless set). */
    public net.minecraft.world.WorldSettings.GameType getGameType() {
        return gameType;
    }

    public static MinecraftServer getServer() {
        return mcServer;
    }

    public static long getSystemTimeMillis() {
        return System.currentTimeMillis();
    }

    public ServerConfigurationManager getConfigurationManager() {
        return serverConfigManager;
    }

    public ICommandManager getCommandManager() {
        return commandManager;
    }

    /** As the sender of the console's commands. */
    @Override
    public String getCommandSenderName() {
        return "Server";
    }

    /** What the console's commands answer goes to the console. */
    @Override
    public void addChatMessage(IChatComponent message) {
        System.out.println("[server] " + message.getUnformattedText());
    }

    /** The world of the console's commands: the first world. */
    @Override
    public World getEntityWorld() {
        return worldServers.length > 0 ? worldServers[0] : null;
    }

    public World worldServerForDimension(int dimension) {
        for (World w : worldServers) if (w.provider.dimensionId == dimension) return w;
        return worldServers.length > 0 ? worldServers[0] : null;
    }

    /** Registers something to update on each server tick. */
    public void func_82010_a(IUpdatePlayerListBox tickable) {
        tickables.add(tickable);
    }

    /** What the server reports of itself to a status query. */
    public ServerStatusResponse func_147134_at() {
        return statusResponse;
    }

}
