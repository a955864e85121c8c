package fgm;

import gui.Entity;
import lombok.Getter;

/** A mouse button released, sent to every enabled entity of the tree. */
@Getter
public class MouseUpEvent extends SceneEvent {
    private final int button;

    public MouseUpEvent(Entity entity, int button) {
        super(entity);
        this.button = button;
    }
}
