package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * Event bus handlers may cancel this event; it adds no fields.
 */
@Cancelable
public class CancelableEvent3 extends BaseEvent {

    public CancelableEvent3(EventArgs[] args) {
        super(args);
    }
}
