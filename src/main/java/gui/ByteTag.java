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
    private byte Callback;
    private static final String CLASS_ID = "CL_00001214";

    ByteTag() {
    }

    /**
     * Creates a byte tag with the given {@code byte} value.
     * 
     * @param callback the value of the tag
     */
    public ByteTag(byte callback) {
        this.Callback = callback;
    }

    @Override
    void write(DataOutput output) throws IOException {
        // Writes exactly one byte; read consumes the same single byte.
        output.writeByte(Callback);
    }

    @Override
    void read(DataInput input, int depth,
            NBTSizeTracker tracker) throws IOException {
        // The tracker is charged before the byte is read.
        tracker.func_152450_a(8L);
        Callback = input.readByte();
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public String toString() {
        // The suffix marks the type: a value of 5 prints as "5b".
        return Callback + "b";
    }

    @Override
    public NBTBase copy() {
        return new ByteTag(Callback);
    }

    /**
     * The cast throws ClassCastException unless super.equals already rejects arguments that are
     * not ByteTag.
     */
    @Override
    public boolean equals(Object p_equals_1_) {
        if (super.equals(p_equals_1_)) {
            ByteTag other = (ByteTag) p_equals_1_;
            return Callback == other.Callback;
        } else
            return false;
    }

    @Override
    public int hashCode() {
        // The byte is sign-extended first, so -1 flips every bit of the super hash.
        return super.hashCode() ^ Callback;
    }

    /**
     * Widening keeps the sign: a stored -1 gives -1 here, not 255.
     */
    @Override
    public long getLong() {
        return Callback;
    }

    @Override
    public int getInt() {
        return Callback;
    }

    @Override
    public short getShort() {
        return Callback;
    }

    @Override
    public byte getByte() {
        return Callback;
    }

    @Override
    public double getDouble() {
        return Callback;
    }

    @Override
    public float getFloat() {
        return Callback;
    }
}
