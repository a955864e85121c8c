package gui;

import lombok.Getter;
import net.minecraft.client.gui.GuiButton;

public class IdentifiedButton extends GuiButton implements ButtonElement {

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
