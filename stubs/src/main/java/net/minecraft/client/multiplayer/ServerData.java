// Stand-in for Minecraft's ServerData: a server entry of the multiplayer list, its name and address.
package net.minecraft.client.multiplayer;

public class ServerData {

    public String serverName;
    public String serverIP;
    /** The game version the server reports. */
    public String gameVersion;
    /** The round trip of the last status ping, in milliseconds. */
    public long pingToServer;

    private ServerData.ServerResourceMode resourceMode = ServerData.ServerResourceMode.PROMPT;

    public ServerData(String name, String ip) {
        this.serverName = name;
        this.serverIP = ip;
    }

    /** Sets whether the server's resource pack is taken: always, never, or asked each time. */
    public void func_152584_a(ServerData.ServerResourceMode mode) {
        this.resourceMode = mode;
    }

    public enum ServerResourceMode {
        ENABLED,
        DISABLED,
        PROMPT
    }
}
