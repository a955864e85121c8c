// Stand-in for Minecraft's NBTTagCompound (net.minecraft.nbt): named tags by key, with typed
// getters that give a default for a missing or other-typed key, and its binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class NBTTagCompound extends NBTBase {
    private Map<String, NBTBase> tagMap = new HashMap<>();

    @Override
    void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            out.writeByte(e.getValue().getId());
            if (e.getValue().getId() != 0) {
                out.writeUTF(e.getKey());
                e.getValue().write(out);
            }
        }
        out.writeByte(0);
    }

    @Override
    void read(DataInput in, int depth) throws IOException {
        if (depth > 512) throw new RuntimeException("Tried to read NBT tag with too high complexity, depth > 512");
        tagMap.clear();
        byte id;
        while ((id = in.readByte()) != 0) {
            String key = in.readUTF();
            NBTBase tag = createNewByType(id);
            tag.read(in, depth + 1);
            tagMap.put(key, tag);
        }
    }

    public Set<String> func_150296_c() {
        return tagMap.keySet();
    }

    @Override
    public byte getId() {
        return 10;
    }

    public void setTag(String key, NBTBase value) {
        tagMap.put(key, value);
    }

    public void setByte(String key, byte value) {
        tagMap.put(key, new NBTTagByte(value));
    }

    public void setShort(String key, short value) {
        tagMap.put(key, new NBTTagShort(value));
    }

    public void setInteger(String key, int value) {
        tagMap.put(key, new NBTTagInt(value));
    }

    public void setLong(String key, long value) {
        tagMap.put(key, new NBTTagLong(value));
    }

    public void setFloat(String key, float value) {
        tagMap.put(key, new NBTTagFloat(value));
    }

    public void setDouble(String key, double value) {
        tagMap.put(key, new NBTTagDouble(value));
    }

    public void setString(String key, String value) {
        tagMap.put(key, new NBTTagString(value));
    }

    public void setByteArray(String key, byte[] value) {
        tagMap.put(key, new NBTTagByteArray(value));
    }

    /** An empty array for a missing or other-typed key. */
    public byte[] getByteArray(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagByteArray ? ((NBTTagByteArray) tag).func_150292_c() : new byte[0];
    }

    public void setBoolean(String key, boolean value) {
        setByte(key, (byte) (value ? 1 : 0));
    }

    public NBTBase getTag(String key) {
        return tagMap.get(key);
    }

    public byte func_150299_b(String key) {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.getId();
    }

    public boolean hasKey(String key) {
        return tagMap.containsKey(key);
    }

    /** Type 99 matches any numeric tag. */
    public boolean hasKey(String key, int type) {
        byte id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTBase.NBTPrimitive number(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTBase.NBTPrimitive ? (NBTBase.NBTPrimitive) tag : null;
    }

    public byte getByte(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150290_f();
    }

    public short getShort(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150289_e();
    }

    public int getInteger(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0 : n.func_150287_d();
    }

    public long getLong(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0L : n.func_150291_c();
    }

    public float getFloat(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0f : n.func_150288_h();
    }

    public double getDouble(String key) {
        NBTBase.NBTPrimitive n = number(key);
        return n == null ? 0d : n.func_150286_g();
    }

    public String getString(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    public NBTTagCompound getCompoundTag(String key) {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** The list under key if its elements are of the given type (or it is empty), else a new list. */
    public NBTTagList getTagList(String key, int type) {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList) {
            NBTTagList list = (NBTTagList) tag;
            if (list.tagCount() == 0 || list.func_150303_d() == type) return list;
        }
        return new NBTTagList();
    }

    public boolean getBoolean(String key) {
        return getByte(key) != 0;
    }

    public void removeTag(String key) {
        tagMap.remove(key);
    }

    @Override
    public NBTBase copy() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) copy.setTag(e.getKey(), e.getValue().copy());
        return copy;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) {
            if (sb.length() > 1) sb.append(',');
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.append('}').toString();
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && tagMap.equals(((NBTTagCompound) o).tagMap);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ tagMap.hashCode();
    }
}
