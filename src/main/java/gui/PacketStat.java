package gui;

public class PacketStat {

    private final int buttonId;
    private final ChunkSizeStats stats;

    public PacketStat(int buttonId, ChunkSizeStats stats) {
        this.buttonId = buttonId;
        this.stats = stats;
    }

    @Override
    public String toString() {
        // For buttonId 3 this gives "PacketStat(3)" followed directly by the stats text.
        return "PacketStat(" + buttonId + ")" + stats;
    }

    private static final String srgId = "CL_00001895";
}
