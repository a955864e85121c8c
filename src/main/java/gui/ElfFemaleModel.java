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
            CustomNpc part = new CustomNpc(this.worldObj);
            part.readFromNBT(data);
            ModelData layout = part.modelData;
            layout.modelType = 2;
            layout.legs.setScale(0.8F, 1.05F);
            layout.arms.setScale(0.8F, 1.05F);
            layout.body.setScale(0.8F, 1.05F);
            // The head is the only part given 0.85 rather than 1.05.
            layout.head.setScale(0.8F, 0.85F);
            this.worldObj.spawnEntityInWorld(part);
        }

        super.onUpdate();
    }
}
