package fgm;

import gui.Entity;
import lombok.Getter;

/** What an element's action runs with: the element acted on. */
@Getter
public class ActionContext {
    private final Entity element;

    public ActionContext(Entity element) {
        this.element = element;
    }
}
