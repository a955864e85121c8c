package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

/**
 * Cancelable lets event bus listeners cancel it; priority stays mutable after construction.
 */
@Cancelable
public class HandlerPriorityEvent extends EventBase {
    public final EventHandler handler;
    public int priority;

    public HandlerPriorityEvent(Module source, EventHandler handler, int priority) {
        super(source);
        this.handler = handler;
        this.priority = priority;
    }

}
