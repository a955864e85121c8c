package gui;

import cpw.mods.fml.common.eventhandler.Event;

/** Sent to an entity's listeners each frame it is drawn: whether the pointer is over it. */
public class OutlineEvent extends Event {
    public final Entity entity;
    public final boolean hovered;

    public OutlineEvent(Entity entity, boolean hovered) {
        this.entity = entity;
        this.hovered = hovered;
    }
}
