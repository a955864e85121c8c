// Stand-in for Minecraft's NBTTagByte (net.minecraft.nbt): a tag holding one byte.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    private byte data;

    public NBTTagByte(byte data) {
        this.data = data;
    }

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(data);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        data = in.readByte();
    }

    @Override
    public byte getId() {
        return 1;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagByte(data);
    }

    @Override
    public String toString() {
        return data + "b";
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && ((NBTTagByte) o).data == data;
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ Double.hashCode(data);
    }

    public long func_150291_c() { return (long) data; }

    public int func_150287_d() { return (int) data; }

    public short func_150289_e() { return (short) data; }

    public byte func_150290_f() { return (byte) data; }

    public double func_150286_g() { return data; }

    public float func_150288_h() { return (float) data; }
}
