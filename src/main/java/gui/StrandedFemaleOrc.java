package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class StrandedFemaleOrc extends NpcBase {

    public StrandedFemaleOrc(World world) {
        super(world);
        this.scaleX = 15 / 16F;
        this.scaleY = 15 / 16F;
        this.scaleZ = 15 / 16F;
        this.display.texture = "customnpcs:textures/entity/orcfemale/StrandedFemaleOrc.png";
    }

    @Override
    public void onUpdate() {
        // Marking the entity dead first and then spawning a rebuilt copy on the server swaps in a
        // reshaped CustomNpc. On the client, the entity is only marked dead.
        this.isDead = true;
        if (!this.worldObj.isRemote) {
            // Rebuild this instance from its saved data with adjusted scales
            NBTTagCompound nbt = new NBTTagCompound();
            this.writeToNBT(nbt);
            CustomNpc tex = new CustomNpc(this.worldObj);
            // The copy comes from this entity's saved NBT, so it keeps its state before its model
            // is given type 2 and new part scales.
            tex.readFromNBT(nbt);
            ModelData spark = tex.modelData;
            spark.modelType = 2;
            spark.head.setScale(0.9f, 0.65f);
            spark.body.setScale(0.9f, 0.65f);
            spark.arms.setScale(1f, 0.65f, 1.1f);
            spark.legs.setScale(0.85f, 0.85f);
            this.worldObj.spawnEntityInWorld(tex);
        }
        super.onUpdate();
    }
}
