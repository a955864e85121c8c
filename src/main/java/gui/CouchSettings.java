package gui;

public class CouchSettings extends BaseTileEntity {
    public boolean couchLeft = false;

    public boolean couchRight = false;

    @Override
    public void readAdditional(NbtCompound nbt) {
        super.readAdditional(nbt);
        // These keys must match the ones written in writeAdditional.
        couchLeft = nbt.getBoolean("CouchLeft");
        couchRight = nbt.getBoolean("CouchRight");
    }

    @Override
    public void writeAdditional(NbtCompound nbt) {
        // Base entity data is written first.
        super.writeAdditional(nbt);
        nbt.putBoolean("CouchLeft", couchLeft);
        nbt.putBoolean("CouchRight", couchRight);
    }
}
