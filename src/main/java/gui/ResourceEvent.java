package gui;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraftforge.common.MinecraftForge;

/**
 * An event carrying a payload.
 */
public class ResourceEvent extends Event {

    /** The payload containing necessary data for this event. */
    public final EventPayload payload;

    /**
     * Create the event.
     */
    public ResourceEvent(EventPayload payload) {
        this.payload = payload;
    }

    /**
     * Post the event to the event bus and return its result.
     */
    @Deprecated
    public static Event.Result postEvent(ResultEvent event) {
        // The result is read only after posting, so any handler on the bus can set it first.
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResult();
    }

}
