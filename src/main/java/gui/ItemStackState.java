package gui;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The state of the item an editor works on, as its NBT data; undo and redo put earlier copies of
 * it back.
 */
public class ItemStackState {
    private NBTTagCompound data = new NBTTagCompound();

    public NBTTagCompound getData() {
        return data;
    }

    public void setData(NBTTagCompound data) {
        this.data = data;
    }
}
