package gui;

/**
 * Only sizeX and sizeY are fixed at construction. Every other field starts null, zero or false
 * until assigned.
 */
public class ChunkSnapshot
{
    public final int sizeX;
    public final int sizeY;
    public long timestamp;
    public boolean dirty;
    public byte[] payload;
    public Segment header;
    public Segment body;
    public Segment trailer;
    public byte[] checksum;
    public SegmentEntry index;
    public SegmentEntry meta;
    public SegmentEntry table;
    private static final String SOURCE_ID = "CL_00000380";

    public ChunkSnapshot(final int sizeX, final int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }
}
