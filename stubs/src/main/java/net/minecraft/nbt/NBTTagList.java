// Stand-in for Minecraft's NBTTagList (net.minecraft.nbt): an ordered list of tags of one type.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    @Override
    void write(DataOutput out) throws IOException {
        out.writeByte(tagList.isEmpty() ? 0 : tagType);
        out.writeInt(tagList.size());
        for (NBTBase tag : tagList) tag.write(out);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagType = in.readByte();
        int n = in.readInt();
        tagList = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            NBTBase tag = createNewByType(tagType);
            tag.read(in, depth + 1);
            tagList.add(tag);
        }
    }

    @Override
    public byte getId() {
        return 9;
    }

    /** Adds a tag; one of another type than the list's is refused, as in the game. */
    public void appendTag(NBTBase tag) {
        if (tagType == 0) tagType = tag.getId();
        else if (tagType != tag.getId()) return;
        tagList.add(tag);
    }

    public NBTTagCompound getCompoundTagAt(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound)
            return (NBTTagCompound) tagList.get(index);
        return new NBTTagCompound();
    }

    public String getStringTagAt(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagString)
            return ((NBTTagString) tagList.get(index)).func_150285_a_();
        return "";
    }

    /** The double at the index (0 for another tag or none). */
    public double func_150309_d(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagDouble)
            return ((NBTTagDouble) tagList.get(index)).func_150286_g();
        return 0.0D;
    }

    /** The float at the index (0 for another tag or none). */
    public float func_150308_e(int index) {
        if (index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagFloat)
            return ((NBTTagFloat) tagList.get(index)).func_150288_h();
        return 0.0F;
    }

    public int tagCount() {
        return tagList.size();
    }

    public int func_150303_d() {
        return tagType;
    }

    @Override
    public NBTBase copy() {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList) copy.tagList.add(tag.copy());
        return copy;
    }

    @Override
    public String toString() {
        return tagList.toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ tagList.hashCode();
    }
}
