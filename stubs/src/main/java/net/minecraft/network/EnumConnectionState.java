// Stand-in for Minecraft's EnumConnectionState (net.minecraft.network): the protocol phase of a connection.
package net.minecraft.network;

public enum EnumConnectionState {
    STATUS, LOGIN
}
