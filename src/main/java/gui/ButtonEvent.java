/*
 * Cancelable GUI event that carries the button handle it concerns, built from a GUI source and
 * that button.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import fgm.ButtonHandle;
import fgm.GuiEvent;
import fgm.GuiSource;

@Cancelable
public class ButtonEvent extends GuiEvent {
    public final ButtonHandle button;


    public ButtonEvent(GuiSource source, ButtonHandle button) {
        super(source);
        this.button = button;
    }
}
