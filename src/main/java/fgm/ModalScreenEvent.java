package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import gui.ModalState;

/**
 * Abstract, so only a concrete subclass is fired; all fields are fixed at construction.
 */
public abstract class ModalScreenEvent extends Event
{
    public final Screen screen;
    public final Icon icon;
    public final ModalState modalState;
    public final int height;
    
    public ModalScreenEvent(Screen screen, Icon icon, ModalState modalState, int i)
    {
    	super();
		this.screen = screen;
		this.icon = icon;
		this.modalState = modalState;
		height = i;
    }
}
