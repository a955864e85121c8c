package gui;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Cobra NPC; on each server-side update it spawns a copy built from its own NBT data.
 */
public class CobraNpc extends NpcEntity {

    public CobraNpc(final World world) {
        super(world);
        display.texturePath = "customnpcs:textures/entity/nagamale/Cobra.png";
    }

    @Override
    public void ag_() {
        updated = true;
        // Spawning happens only when world.remote is false. Each call spawns one new SpawnRequest
        // carrying this entity's current NBT, before super.ag_() runs.
        if (!world.remote) {
            NBTTagCompound nbt = new NBTTagCompound();
            this.writeToNbt(nbt);
            SpawnRequest spawner = new SpawnRequest(world);
            spawner.setNbt(nbt);
            PartConfig data = spawner.data.part;
            data.dirty = true;
            data.count = 1;
            world.spawnEntity(spawner);
        }

        super.ag_();
    }
}
