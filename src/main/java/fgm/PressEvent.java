package fgm;

import gui.Entity;
import lombok.Getter;

/** A click on an entity that takes hits (the topmost one). */
@Getter
public class PressEvent extends SceneEvent {
    private final int button;

    public PressEvent(Entity entity, int button) {
        super(entity);
        this.button = button;
    }
}
