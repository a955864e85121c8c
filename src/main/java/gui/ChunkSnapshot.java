/*
 * Holds a width and height fixed at construction, alongside public mutable fields that other code
 * reads and assigns directly, with no validation or copying.
 */
package gui;

import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.chunk.NibbleArrayReader;

public class ChunkSnapshot
{
    public final int sizeX;
    public final int sizeY;
    public long timestamp;
    public boolean dirty;
    public byte[] payload;
    public NibbleArrayReader header;
    public NibbleArrayReader body;
    public NibbleArrayReader trailer;
    public byte[] checksum;
    public NBTTagList index;
    public NBTTagList meta;
    public NBTTagList table;
    private static final String SOURCE_ID = "CL_00000380";

    /**
     * Only the two sizes are set here; every other field starts null, zero or false.
     */
    public ChunkSnapshot(final int sizeX, final int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }
}
