package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

/**
 * Listeners may cancel this event; final fields let them read the values but not replace them.
 */
@Cancelable
public class TriggerRegionEvent extends Event {

    public final EventRenderer renderer;
    public final EventRecord record;
    public final EventStack stack;
    public final int height;
    public final ZoneEditorFilterSort sort;
    public final float time;

    public TriggerRegionEvent(EventRenderer renderer, EventRecord record, EventStack stack, int height, ZoneEditorFilterSort sort, float time) {
        this.renderer = renderer;
        this.record = record;
        this.stack = stack;
        this.height = height;
        this.sort = sort;
        this.time = time;
    }
}
