package gui;

import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

/**
 * An NPC entity with the action it is doing, which its worn armor model follows.
 */
public abstract class ActionEntity extends EntityCreature {
    /** What the NPC is doing now; null while it does nothing in particular. */
    public EntityAction action;

    public ActionEntity(World world) {
        super(world);
    }
}
