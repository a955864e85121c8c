// Stand-in for Minecraft's INetHandler (net.minecraft.network): one end of a connection.
package net.minecraft.network;

public interface INetHandler {
}
