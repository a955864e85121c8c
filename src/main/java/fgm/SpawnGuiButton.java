package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import gui.SyncPacket;

public class SpawnGuiButton extends TileBase {

    private final ButtonLogic buttonId = new TileButtonLogic(this);

    // Class identifier string kept alongside the class
    private static final String CLASS_ID = "CL_00000347";

    @Override
    public void saveTo(NBTTagCompound tag) {
        // Base fields are saved before the button data, and loadFrom reads them back in the same
        // order.
        super.saveTo(tag);

        buttonId.getProxies(tag);
    }

    @Override
    public void loadFrom(NBTTagCompound tag) {
        super.loadFrom(tag);

        buttonId.readFrom(tag);
    }

    @Override
    public SyncPacket createUpdatePacket() {
        NBTTagCompound tag = new NBTTagCompound();

        // The update packet carries everything saveTo writes.
        saveTo(tag);

        return new TileUpdatePacket(posX, posY, posZ, 2, tag);
    }

    public ButtonLogic getButtonId() {
        return buttonId;
    }
}
