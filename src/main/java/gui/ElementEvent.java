/*
 * Carries an element's source and its state to event handlers, and a handler can cancel it.
 */
package gui;

import cpw.mods.fml.common.eventhandler.Cancelable;

@Cancelable
public class ElementEvent extends BaseElementEvent {
    public final ElementState state;
    public ElementEvent(ElementSource source, ElementState state) {
        super(source);
        this.state = state;
    }
}
