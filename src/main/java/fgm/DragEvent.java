package fgm;

import gui.Entity;
import lombok.Getter;

/** The pointer dragged over an entity that takes hits, with the time since the button went down. */
@Getter
public class DragEvent extends SceneEvent {
    private final int button;
    private final long time;

    public DragEvent(Entity entity, int button, long time) {
        super(entity);
        this.button = button;
        this.time = time;
    }
}
