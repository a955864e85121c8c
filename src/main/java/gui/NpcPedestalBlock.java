/*
 * Tile entity for a pedestal that stores a facing turn and a first inventory slot. It reports a
 * two-block-high render box and a fixed light value. It ships its whole NBT state to clients in a
 * description packet. Comparator output is full when slot 0 holds anything.
 */
package gui;

import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.network.Packet;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class NpcPedestalBlock extends TileBase {
    /** The quarter turn the pedestal faces (even: along x, odd: along z). */
    public int facing;


    @Override
    public String getUnlocalizedName() {
        return "tile.npcPedestal.name";
    }

    @Override
    public int getLightValue() {
        return 1;
    }

    // One block wide, two blocks high
    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.getBoundingBox(xCoord, yCoord, zCoord, xCoord + 1, yCoord + 2, zCoord + 1);
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound meta = new NBTTagCompound();
        // The full saved state goes into the packet, so any field written by writeToNBT also
        // reaches the client copy.
        writeToNBT(meta);

        return new S35PacketUpdateTileEntity(
                xCoord,
                yCoord,
                zCoord,
                0,
                meta
        );
    }

    @Override
    public int getComparatorInputOverride() {
        // Signal is 15 whenever slot 0 holds any stack, regardless of its size, and 0 when the
        // slot is empty.
        return getStackInSlot(0) == null ? 0 : 15;
    }

}
