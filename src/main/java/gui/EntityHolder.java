package gui;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Lombok adds a getter and constructor but no setter, so entity is set only at construction.
 */
@Getter
@AllArgsConstructor
public class EntityHolder {
    private Entity entity;

    /** The entity held, as a reference of whatever kind the widget expects (GuiElement casts it). */
    public Object getEntityRef() {
        return entity;
    }
}
