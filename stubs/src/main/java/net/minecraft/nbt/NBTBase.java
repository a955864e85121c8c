// Stand-in for Minecraft's NBTBase (net.minecraft.nbt): the base of the named binary tags, with
// their type ids and their binary form through DataInput/DataOutput.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {

    abstract void write(DataOutput out) throws IOException;

    abstract void read(DataInput in, int depth) throws IOException;

    public abstract byte getId();

    public abstract NBTBase copy();

    static NBTBase createNewByType(byte id) {
        switch (id) {
            case 0: return new NBTTagEnd();
            case 1: return new NBTTagByte((byte) 0);
            case 2: return new NBTTagShort((short) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0L);
            case 5: return new NBTTagFloat(0f);
            case 6: return new NBTTagDouble(0d);
            case 7: return new NBTTagByteArray(new byte[0]);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            case 11: return new NBTTagIntArray(new int[0]);
            default: throw new IllegalArgumentException("Unknown tag type " + id);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NBTBase && ((NBTBase) o).getId() == getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }

    /** The numeric tags: each gives its value as every primitive type. */
    public abstract static class NBTPrimitive extends NBTBase {
        /** The number the tag holds; the getters below read it in each width. */
        abstract Number value();

        @Override
        public boolean equals(Object o) {
            if (!super.equals(o)) return false;
            Number other = ((NBTPrimitive) o).value();
            return value().longValue() == other.longValue() && value().doubleValue() == other.doubleValue();
        }

        @Override
        public int hashCode() {
            return super.hashCode() ^ Double.hashCode(value().doubleValue());
        }

        public long func_150291_c() { return value().longValue(); }

        public int func_150287_d() { return value().intValue(); }

        public short func_150289_e() { return value().shortValue(); }

        public byte func_150290_f() { return value().byteValue(); }

        public double func_150286_g() { return value().doubleValue(); }

        public float func_150288_h() { return value().floatValue(); }
    }
}
