package fgm;

import gui.Entity;
import lombok.Getter;

/** A mouse button pressed, sent to every enabled entity of the tree. */
@Getter
public class MouseDownEvent extends SceneEvent {
    private final int button;

    public MouseDownEvent(Entity entity, int button) {
        super(entity);
        this.button = button;
    }
}
