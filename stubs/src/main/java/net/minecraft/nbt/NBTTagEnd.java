// Stand-in for Minecraft's NBTTagEnd (net.minecraft.nbt): the tag that closes a compound.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;

public class NBTTagEnd extends NBTBase {
    @Override
    void write(DataOutput out) {
    }

    @Override
    void read(DataInput in, int depth) {
    }

    @Override
    public byte getId() {
        return 0;
    }

    @Override
    public NBTBase copy() {
        return new NBTTagEnd();
    }

    @Override
    public String toString() {
        return "END";
    }
}
