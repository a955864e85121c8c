package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;

public class SpawnPotentialsGui extends TileEntity {
    public SpawnPotentialsGui() {
    }

    private final MobSpawnerBaseLogic buttonId = new SpawnProxiesImpl(this);
    private static final String CLASS_ID = "CL_00000360";

    @Override
    public void readFromNBT(NBTTagCompound p_initTab_1_) {
        super.readFromNBT(p_initTab_1_);
        this.buttonId.readFromNBT(p_initTab_1_);
    }

    @Override
    public void writeToNBT(NBTTagCompound p_setupTab_1_) {
        super.writeToNBT(p_setupTab_1_);
        this.buttonId.writeToNBT(p_setupTab_1_);
    }

    @Override
    public void updateEntity() {
        this.buttonId.updateSpawner();
        super.updateEntity();
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound tab = new NBTTagCompound();
        // The spawner's data goes in whole, then its spawn potentials are taken out.
        this.writeToNBT(tab);
        tab.removeTag("SpawnPotentials");
        return new S35PacketUpdateTileEntity(this.xCoord, this.yCoord, this.zCoord, 1, tab);
    }

    @Override
    public boolean receiveClientEvent(int p_isVisible_0_, int p_isVisible_1_) {
        // Handled when the spawner logic takes the event id alone; only otherwise does the base
        // tile, which also gets the type, decide.
        return this.buttonId.setDelayToMin(p_isVisible_0_) ? true : super.receiveClientEvent(p_isVisible_0_, p_isVisible_1_);
    }

    public MobSpawnerBaseLogic getProxies() {
        return this.buttonId;
    }

    }
