package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import gui.Entity;

/**
 * An event that the {@link EventDispatcher} hands to the listeners of one entity of a screen's
 * entity tree; the target is that entity.
 */
public class SceneEvent extends Event {
    private final Entity target;

    public SceneEvent(Entity target) {
        this.target = target;
    }

    public Entity getTarget() {
        return target;
    }
}
