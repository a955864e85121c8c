package gui;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagString;

/**
 * Reads a stack's "nbtKit" tag as the kit it names (see {@link KitData}).
 */
public class NbtValues {
    /** The kit of that name among the kits kept under the key; null when the tag names none. */
    public static KitData cast(int key, NBTBase tag) {
        return tag instanceof NBTTagString ? CallbackRegistry.findByName(key, ((NBTTagString) tag).func_150285_a_()) : null;
    }
}
