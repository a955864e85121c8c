package fgm;

import net.minecraft.nbt.NBTTagCompound;

/**
 * One object of a synced group (fgm.MessageHandler): its data as the server sent it, and the id of
 * the group it belongs to.
 */
public class SyncedObject {
    private final NBTTagCompound tag;
    private int id;

    private SyncedObject(NBTTagCompound tag) {
        this.tag = tag;
    }

    public static SyncedObject fromTag(NBTTagCompound tag) {
        return new SyncedObject(tag);
    }

    public void setId(int id) {
        this.id = id;
    }
}
