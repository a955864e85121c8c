/*
 * Event type that passes its arguments to BaseEvent and can be canceled.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class CancelableBaseEvent extends BaseEvent {

    public CancelableBaseEvent(EventArgs[] args) {
        super(args);
    }
}
