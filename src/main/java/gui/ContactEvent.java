package gui;

import net.minecraft.entity.Entity;

/** A mob touching another entity. */
public class ContactEvent {
    public final Entity other;

    public ContactEvent(Entity other) {
        this.other = other;
    }
}
