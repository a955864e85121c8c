package gui;

import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.network.Packet;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

public class NpcPedestalBlock extends TileBase {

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
    public BoundingBox createTileEntity() {
        return BoundingBox.create(x, y, z, x + 1, y + 2, z + 1);
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound meta = new NBTTagCompound();
        // Carries the tile's tag state in the update packet.
        writeToTag(meta);

        return new S35PacketUpdateTileEntity(
                x,
                y,
                z,
                0,
                meta
        );
    }

    @Override
    public int getComparatorInputOverride() {
        // Reads 0 when slot 0 is empty and 15, the maximum, otherwise, whatever the stack size.
        return getStackInSlot(0) == null ? 0 : 15;
    }

}
