package fgm;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import gui.StatePacket;
import gui.SyncPacket;
import net.minecraft.command.server.CommandBlockLogic;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

public class SpawnGuiButton extends TileEntity {

    private final CommandBlockLogic commandBlockLogic = new StatePacket(this);

    // Class identifier string kept alongside the class
    private static final String CLASS_ID = "CL_00000347";

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        // Base fields are saved before the command block data, and readFromNBT reads them back in the same
        // order.
        super.writeToNBT(tag);

        commandBlockLogic.func_145758_a(tag);
    }

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);

        commandBlockLogic.func_145759_b(tag);
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound tag = new NBTTagCompound();

        // The update packet carries everything writeToNBT writes.
        writeToNBT(tag);

        return new S35PacketUpdateTileEntity(xCoord, yCoord, zCoord, 2, tag);
    }

    public CommandBlockLogic getCommandBlockLogic() {
        return commandBlockLogic;
    }
}
