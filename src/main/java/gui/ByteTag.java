/*
 * Holds one signed byte as a primitive NBT tag. write and read move exactly one byte through the
 * data stream, getId reports type 1, and the numeric getters widen the stored byte.
 */
package gui;

import net.minecraft.nbt.NBTSizeTracker;
import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import net.minecraft.nbt.NBTBase;

/**
 * The {@code ByteTag} class is a class which stores a single
 * byte.
 */
public class ByteTag extends NBTBase.NBTPrimitive {
    private byte value;
    private static final String CLASS_ID = "CL_00001214";

    ByteTag() {
    }

    /**
     * Creates a byte tag with the given {@code byte} value.
     * 
     * @param value the value of the tag
     */
    public ByteTag(byte value) {
        this.value = value;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeByte(value);
    }

    @Override
    void read(DataInput input, int depth,
            NBTSizeTracker tracker) throws IOException {
        // Passes 8 to the size tracker's func_152450_a before the byte itself is read.
        tracker.func_152450_a(8L);
        value = input.readByte();
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public String toString() {
        // Appends the b suffix to the decimal value, so 7 prints as 7b and -7 as -7b.
        return value + "b";
    }

    @Override
    public NBTBase copy() {
        return new ByteTag(value);
    }

    @Override
    public boolean equals(Object p_equals_1_) {
        // The cast runs only after super.equals returns true; the stored bytes must then match, so
        // tags holding 3 and 4 are unequal.
        if (super.equals(p_equals_1_)) {
            ByteTag other = (ByteTag) p_equals_1_;
            return value == other.value;
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // The byte is sign-extended to int before the XOR, so a value of -1 flips all 32 bits of
        // the base hash while 1 flips only the lowest bit.
        return super.hashCode() ^ value;
    }

    /**
     * Each getter widens the byte with its sign kept, so a stored -5 comes back as -5, -5L, -5.0f
     * or -5.0, never as 251.
     */
    @Override
    public long getLong() {
        return value;
    }

    @Override
    public int getInt() {
        return value;
    }

    @Override
    public short getShort() {
        return value;
    }

    @Override
    public byte getByte() {
        return value;
    }

    @Override
    public double getDouble() {
        return value;
    }

    @Override
    public float getFloat() {
        return value;
    }
}
