package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event.HasResult;

/**
 * Handlers may cancel this event or set a result on it.
 */
@Cancelable
@HasResult
public class DecorStashEvent extends BaseEvent {
    public final StashPacket packet;

    public DecorStashEvent(EventSource source, StashPacket packet) {
        super(source);
        this.packet = packet;
    }
}
