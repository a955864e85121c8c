package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Cobra NPC; on each server-side update it spawns a copy built from its own NBT data.
 */
public class CobraNpc extends NpcBase {

    public CobraNpc(final World world) {
        super(world);
        display.texture = "customnpcs:textures/entity/nagamale/Cobra.png";
    }

    @Override
    public void onUpdate() {
        isDead = true;
        // Spawning happens only when worldObj.isRemote is false. Each call spawns one new CustomNpc
        // carrying this entity's current NBT, before super.onUpdate() runs.
        if (!worldObj.isRemote) {
            NBTTagCompound nbt = new NBTTagCompound();
            this.writeToNBT(nbt);
            CustomNpc spawner = new CustomNpc(worldObj);
            spawner.readFromNBT(nbt);
            ModelPartData data = spawner.modelData.legParts;
            data.enabled = true;
            data.type = 1;
            worldObj.spawnEntityInWorld(spawner);
        }

        super.onUpdate();
    }
}
