/*
 * Wraps one 16-bit value as an NBT tag with id 2, writing it as two bytes and reading it back
 * while reporting 16 to the size tracker, and exposes it through widening numeric getters.
 */
package gui;

import net.minecraft.nbt.NBTSizeTracker;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import net.minecraft.nbt.NBTBase;

public class ShortTag extends NBTBase
{
    private short data;
    private static final String CLASS_KEY = "CL_00001227";

    public ShortTag()
    {
    }

    public ShortTag(final short data)
    {
        this.data = data;
    }

    @Override
    void write(final DataOutput dataoutput) throws IOException
    {
        dataoutput.writeShort(this.data);
    }

    @Override
    void read(final DataInput datainput, final int depth, final NBTSizeTracker sizetracker) throws IOException {
        sizetracker.func_152450_a(16L);
        this.data = datainput.readShort();
    }

    @Override
    public byte getId() {
        return 2;
    }

    @Override
    public String toString() {
        return this.data + "s";
    }

    @Override
    public NBTBase copy() {
        return new ShortTag(this.data);
    }

    @Override
    public boolean equals(final Object obj) {
        if (super.equals(obj)) {
            // The cast runs only after super.equals accepts obj, so data is compared only then.
            final ShortTag other = (ShortTag)obj;
            return this.data == other.data;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The short sign-extends before the XOR, so -1 flips all 32 bits of the base hash.
        return super.hashCode() ^ this.data;
    }

    @Override
    public long getLong() {
        return this.data;
    }

    @Override
    public int getInt() {
        return this.data;
    }

    @Override
    public short getShort() {
        return this.data;
    }

    @Override
    public byte getByte() {
        // Keeps only the low eight bits: 300 (0x012C) gives 0x2C, 44, while -1 stays -1.
        return (byte)(this.data & 0xff);
    }

    @Override
    public double getDouble() {
        return this.data;
    }

    @Override
    public float getFloat() {
        return this.data;
    }

}
