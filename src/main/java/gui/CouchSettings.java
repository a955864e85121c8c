package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class CouchSettings extends BaseTileEntity {
    public boolean couchLeft = false;

    public boolean couchRight = false;

    @Override
    public void readAdditional(NBTTagCompound nbt) {
        super.readAdditional(nbt);
        // These keys must match the ones written in writeAdditional.
        couchLeft = nbt.getBoolean("CouchLeft");
        couchRight = nbt.getBoolean("CouchRight");
    }

    @Override
    public void writeAdditional(NBTTagCompound nbt) {
        // Base entity data is written first.
        super.writeAdditional(nbt);
        nbt.setBoolean("CouchLeft", couchLeft);
        nbt.setBoolean("CouchRight", couchRight);
    }
}
