/*
 * Receives bit set and clear events with player NBT data, plus position visits.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;

public interface Visitor3 {

    void onSetBit(NBTTagCompound player);

    void onClearBit(NBTTagCompound player);

    void onBitsVisit(Position position, Callback callback);

}
