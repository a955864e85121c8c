package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * Listeners can cancel this event to stop later handling.
 */
@Cancelable
public class ButtonEvent extends GuiEvent {
    public final Icon buttonId;


    public ButtonEvent(ModalFlag modalFlag, Icon buttonId) {
        super(modalFlag);
        this.buttonId = buttonId;
    }
}
