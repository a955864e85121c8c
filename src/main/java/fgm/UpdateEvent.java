package fgm;

import gui.Entity;

/** Sent to every entity of the tree once a tick. */
public class UpdateEvent extends SceneEvent {
    public UpdateEvent(Entity entity) {
        super(entity);
    }
}
