package fgm;

import gui.Entity;
import lombok.Getter;

/** The wheel turned over an entity that takes hits; a negative amount scrolls down. */
@Getter
public class ScrollEvent extends SceneEvent {
    private final double amount;

    public ScrollEvent(Entity entity, double amount) {
        super(entity);
        this.amount = amount;
    }
}
