package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import lombok.Generated;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class LootCrate extends TileEntity {

    public static List<LootEntry> lootEntries = Arrays.asList(
            new LootEntry("FGM:kyrtka", 1, 1, 0, 20.0),
            new LootEntry("minecraft:bread", 1, 64, 0, 100.0),
            new LootEntry("FGM:ГП-37", 1, 1, 0, 5.0),
            new LootEntry("FGM:ak103", 1, 1, 0, 5.0),
            new LootEntry("FGM:СВУ", 1, 1, 0, 10.0)
    );




    public List drops = new ArrayList<>();
    public int counter = 0;
    public List<PendingDrop> pending = new ArrayList<>();
    Random rng = new Random();
    public boolean opened = false;



    // Render bounds reach two blocks out on the low side and three on the high side.
    @Override
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox() {
        return AxisAlignedBB.getBoundingBox(xCoord - 2.0, yCoord, zCoord - 2.0, xCoord + 3.0, yCoord + 3.0, zCoord + 3.0);
    }

    @Override
    public void updateEntity() {
        super.updateEntity();
    }

    public void init() {

    }

    public S35PacketUpdateTileEntity buildMessage() {
        NBTTagCompound tag = new NBTTagCompound();
        writeToNBT(tag);
        return new S35PacketUpdateTileEntity(xCoord, yCoord, zCoord, 0, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        readFromNBT(packet.func_148857_g());
    }

    @Generated
    public LootCrate() {
    }

    @Override
    public Packet getDescriptionPacket() {
        return buildMessage();
    }
}
