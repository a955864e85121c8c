package gui;

/**
 * A block packet of gui/PacketRegistry's list; no line gives it more than the block position that
 * BasePacket writes and reads.
 */
public class DecorCreatePacket extends BasePacket {
}
