package fgm;

import cpw.mods.fml.common.eventhandler.Event;
import gui.ModalState;

/**
 * Abstract, so only a concrete subclass is fired; all fields are fixed at construction.
 */
public abstract class ModalScreenEvent extends Event
{
    public final Screen buttonId;
    public final Icon callback;
    public final ModalState ModalFlag;
    public final int height;
    
    public ModalScreenEvent(Screen screen, Icon icon, ModalState modalState, int i)
    {
    	super();
		buttonId = screen;
		callback = icon;
		ModalFlag = modalState;
		height = i;
    }
}
