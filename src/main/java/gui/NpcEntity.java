package gui;

import java.util.UUID;

import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A custom NPC: an ActionEntity with its name, its unique id and the AI task it runs now, which
 * gui.Handle forwards the AI callbacks to.
 */
public abstract class NpcEntity extends ActionEntity {
    /** The task the NPC runs now; null while it has none. */
    public EntityAIBase currentTask;
    /** The NPC's own settings (customName, customDesc: spaces stored as "%20"); null until set. */
    public NBTTagCompound nbt;

    public NpcEntity(World world) {
        super(world);
    }

    public String getEntityName() {
        return getCommandSenderName();
    }

    public UUID getUniqueId() {
        return entityUniqueID;
    }

    public boolean isDead() {
        return isDead;
    }
}
