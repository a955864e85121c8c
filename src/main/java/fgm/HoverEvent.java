package fgm;

import gui.Entity;
import lombok.Getter;

/** The pointer over an entity that takes hits (the topmost one). */
@Getter
public class HoverEvent extends SceneEvent {
    private final int button;

    public HoverEvent(Entity entity, int button) {
        super(entity);
        this.button = button;
    }
}
