// Stand-in for Minecraft's RConThreadQuery (net.minecraft.network.rcon): the dedicated server's query
// listener. No query port is opened here; the project only names it as the owner of a challenge.
package net.minecraft.network.rcon;

public class RConThreadQuery {
}
