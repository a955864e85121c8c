package gui;

import net.minecraft.world.World;

/**
 * The NPC the old NPC kinds turn into: an NpcBase whose look is its model data (the entity
 * model it takes, its model type and its parts).
 */
public class CustomNpc extends NpcBase {
    public final ModelData modelData = new ModelData();

    public CustomNpc(World world) {
        super(world);
    }
}
