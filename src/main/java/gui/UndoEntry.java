package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One step of the undo history: a copy of an edited item's state as it was, which can be put back.
 */
public class UndoEntry {
    private final NBTTagCompound snapshot;

    public UndoEntry(ItemStackState state) {
        this.snapshot = (NBTTagCompound) state.getData().copy();
    }

    /** Puts the copied state back into the given state (a fresh copy, so the entry stays as taken). */
    public void apply(ItemStackState state) {
        state.setData((NBTTagCompound) snapshot.copy());
    }
}
