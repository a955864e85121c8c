// Stand-in for Minecraft's ServerData: a server entry of the multiplayer list, its name and address.
package net.minecraft.client.multiplayer;

public class ServerData {

    public String serverName;
    public String serverIP;
    /** The game version the server reports. */
    public String gameVersion;

    public ServerData(String name, String ip) {
        this.serverName = name;
        this.serverIP = ip;
    }
}
