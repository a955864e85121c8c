package fgm;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * An anomaly as an entity of the world, which AnomalyEntityRenderer draws (fgm.ClientProxy
 * registers the renderer for it); gui.AnomalyEntity is the effect that spawns an anomaly's
 * particles.
 */
public class AnomalyEntity extends Entity {
    public AnomalyEntity(World world) {
        super(world);
    }

    @Override
    protected void entityInit() {
    }

    @Override
    protected void readEntityFromNBT(NBTTagCompound tag) {
    }

    @Override
    protected void writeEntityToNBT(NBTTagCompound tag) {
    }
}
