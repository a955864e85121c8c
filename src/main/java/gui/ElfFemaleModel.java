package gui;

import net.minecraft.world.World;
import net.minecraft.nbt.NBTTagCompound;

public class ElfFemaleModel extends NpcBase
{
    public ElfFemaleModel(World world)
    {
        super(world);
        this.display.texture = "customnpcs:textures/entity/elffemale/ElfFemale.png";
        this.scaleX = 0.8F;
        this.scaleY = 1.0F;
        this.scaleZ = 0.8F;
    }

    @Override
    public void onUpdate()
    {
        this.isDead = true;

        // Setup below runs only on the server; every scale is set on the model data before the
        // replacement NPC is spawned.
        if (!this.worldObj.isRemote)
        {
            NBTTagCompound data = new NBTTagCompound();
            this.writeToNBT(data);
            CustomNpc npc = new CustomNpc(this.worldObj);
            npc.readFromNBT(data);
            ModelData modelData = npc.modelData;
            modelData.modelType = 2;
            modelData.legs.setScale(0.8F, 1.05F);
            modelData.arms.setScale(0.8F, 1.05F);
            modelData.body.setScale(0.8F, 1.05F);
            // The head is the only part given 0.85 rather than 1.05.
            modelData.head.setScale(0.8F, 0.85F);
            this.worldObj.spawnEntityInWorld(npc);
        }

        super.onUpdate();
    }
}
