package gui;

import lombok.Getter;

public class IdentifiedButton extends ButtonBase implements ButtonElement {

    /**
     * Final and set only in the constructor; Lombok generates getButtonId().
     */
    @Getter
    private final int buttonId;

    public IdentifiedButton(ButtonOwner entity, int buttonId) {
        super(entity);
        this.buttonId = buttonId;
    }
}
