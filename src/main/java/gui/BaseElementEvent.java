package gui;

import cpw.mods.fml.common.eventhandler.Event;

/**
 * The base of ElementEvent: a bus event that keeps the element it came from.
 */
public class BaseElementEvent extends Event {
    public final ElementSource source;

    public BaseElementEvent(ElementSource source) {
        this.source = source;
    }
}
