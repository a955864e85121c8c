package fgm;

import gui.Entity;
import lombok.Getter;

/** A typed character, sent to every enabled entity of the tree. */
@Getter
public class CharEvent extends SceneEvent {
    private final char character;

    public CharEvent(Entity entity, char character) {
        super(entity);
        this.character = character;
    }
}
