package fgm;

import net.minecraft.network.Packet;

/**
 * One of the 62 packets that an IncomingPacketHandler takes; no line gives it a payload, so it
 * carries none.
 */
public class IncomingPacket31 extends Packet {
}
