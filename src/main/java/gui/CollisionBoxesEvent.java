package gui;

import java.util.List;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.util.AxisAlignedBB;

/** Asks the client's handlers for more collision boxes: each adds its boxes to the list. */
public class CollisionBoxesEvent extends Event {
    private final List<AxisAlignedBB> entities;

    public CollisionBoxesEvent(List<AxisAlignedBB> entities) {
        this.entities = entities;
    }

    /** The collision boxes gathered so far. */
    public List<AxisAlignedBB> getEntities() {
        return entities;
    }
}
