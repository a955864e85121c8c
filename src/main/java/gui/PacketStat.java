package gui;

public class PacketStat {

    private final int packetId;
    private final ChunkSizeStats stats;

    public PacketStat(int packetId, ChunkSizeStats stats) {
        this.packetId = packetId;
        this.stats = stats;
    }

    @Override
    public String toString() {
        // For packetId 3 this gives "PacketStat(3)" followed directly by the stats text.
        return "PacketStat(" + packetId + ")" + stats;
    }

    private static final String srgId = "CL_00001895";
}
