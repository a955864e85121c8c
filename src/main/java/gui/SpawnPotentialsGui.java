package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.MobSpawnerBaseLogic;
import net.minecraft.tileentity.TileEntity;

public class SpawnPotentialsGui extends TileEntity {
    public SpawnPotentialsGui() {
    }

    private final MobSpawnerBaseLogic spawnerLogic = new SpawnProxiesImpl(this);
    private static final String CLASS_ID = "CL_00000360";

    @Override
    public void readFromNBT(NBTTagCompound tag) {
        super.readFromNBT(tag);
        this.spawnerLogic.readFromNBT(tag);
    }

    @Override
    public void writeToNBT(NBTTagCompound tag) {
        super.writeToNBT(tag);
        this.spawnerLogic.writeToNBT(tag);
    }

    @Override
    public void updateEntity() {
        this.spawnerLogic.updateSpawner();
        super.updateEntity();
    }

    @Override
    public Packet getDescriptionPacket() {
        NBTTagCompound tag = new NBTTagCompound();
        // The spawner's data goes in whole, then its spawn potentials are taken out.
        this.writeToNBT(tag);
        tag.removeTag("SpawnPotentials");
        return new S35PacketUpdateTileEntity(this.xCoord, this.yCoord, this.zCoord, 1, tag);
    }

    @Override
    public boolean receiveClientEvent(int id, int type) {
        // Handled when the spawner logic takes the event id alone; only otherwise does the base
        // tile, which also gets the type, decide.
        return this.spawnerLogic.setDelayToMin(id) ? true : super.receiveClientEvent(id, type);
    }

    public MobSpawnerBaseLogic getSpawnerLogic() {
        return this.spawnerLogic;
    }

    }
