// Stand-in for Minecraft's Packet (net.minecraft.network): the base of the game's own network packets.
package net.minecraft.network;

public abstract class Packet {
}
