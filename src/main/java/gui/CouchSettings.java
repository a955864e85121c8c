/*
 * Stores whether a couch joins on its left and right, writing both flags to NBT and reading them
 * back, each after the base tile entity's own data.
 */
package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class CouchSettings extends BaseTileEntity {
    public boolean couchLeft = false;

    public boolean couchRight = false;

    @Override
    public void readFromNBT(NBTTagCompound nbt) {
        super.readFromNBT(nbt);
        // These keys must match the ones written in writeToNBT.
        couchLeft = nbt.getBoolean("CouchLeft");
        // A save without either key reads it back as false, matching the field defaults.
        couchRight = nbt.getBoolean("CouchRight");
    }

    @Override
    public void writeToNBT(NBTTagCompound nbt) {
        super.writeToNBT(nbt);
        nbt.setBoolean("CouchLeft", couchLeft);
        nbt.setBoolean("CouchRight", couchRight);
    }
}
