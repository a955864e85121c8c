/*
 * Thin subclass that builds a BasePacket from a Packet and adds nothing.
 */
package gui;

public class AuctionPacketBase extends BasePacket {

    public AuctionPacketBase(Packet packet) {
        super(packet);
    }
}
