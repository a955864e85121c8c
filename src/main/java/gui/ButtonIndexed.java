package gui;

import lombok.Getter;

public class ButtonIndexed  extends Entity implements ButtonIndexable {

    @Getter
    private final int buttonId;

    /**
     * The button id is fixed once constructed; the owner goes to Entity.
     */
    public ButtonIndexed(ChunkVisitor owner, int buttonId) {
        super(owner);
        this.buttonId = buttonId;
    }
}
