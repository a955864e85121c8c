// Stand-in for Minecraft's C00PacketServerQuery (net.minecraft.network.status.client): a client's
// request for the server's status.
package net.minecraft.network.status.client;

import net.minecraft.network.Packet;

public class C00PacketServerQuery extends Packet {
}
