package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

/**
 * Listeners can cancel this event; the stack is read from the context once, at construction.
 */
@Cancelable
public class ParticleSpawnEvent extends Event {

    public final BlockStack stack;
    public final ParticleContext context;
    public final BaseItem baseItem;

    public ParticleSpawnEvent(ParticleContext context, BaseItem item) {
        this.stack = context.getStack();
        this.context = context;
        this.baseItem = item;
    }

}
