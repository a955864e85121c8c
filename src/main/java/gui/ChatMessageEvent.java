package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

import java.util.List;

/**
 * Listeners may mark this event canceled. The code that posts it decides what canceling skips.
 */
@Cancelable
public class ChatMessageEvent extends BaseEvent {

    /**
     * @param source The source that generated this event
     * @param args   The arguments that the event was called with
     */
    public ChatMessageEvent(EventSource source, List args) {
        super(source, args);
    }

}
