/*
 * Scene event carrying the owning Entity and an immutable button id read via getter.
 */
package gui;

import fgm.SceneEvent;
import lombok.Getter;

public class ButtonIndexed  extends SceneEvent implements ButtonIndexable {

    @Getter
    private final int buttonId;

    public ButtonIndexed(Entity owner, int buttonId) {
        super(owner);
        this.buttonId = buttonId;
    }
}
