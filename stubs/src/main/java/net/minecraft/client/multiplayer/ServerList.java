// Stand-in for Minecraft's ServerList (net.minecraft.client.multiplayer): the saved multiplayer server
// entries. This client keeps no servers.dat, so there is no saved entry to update.
package net.minecraft.client.multiplayer;

public class ServerList {

    /** Saves the entry over the saved one of the same name and address; none is saved here. */
    public static void func_147414_b(ServerData data) {
    }
}
