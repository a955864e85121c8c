/*
 * Cancelable event that carries squad data, with its source, to event handlers.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class SquadEvent extends ModEvent {
    public SquadData data;

    public SquadEvent(EventSource source, SquadData data) {
        super(source);
        this.data = data;
    }
}
