/*
 * Scene event that carries a fixed button id alongside the entity passed to its superclass.
 */
package gui;

import lombok.Getter;
import fgm.SceneEvent;

public class IdentifiedButton extends SceneEvent implements ButtonIndexable {

    @Getter
    private final int buttonId;

    public IdentifiedButton(Entity entity, int buttonId) {
        super(entity);
        this.buttonId = buttonId;
    }
}
