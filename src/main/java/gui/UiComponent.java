package gui;

/**
 * What a UI node builds and hands to its screen, as a DropDownList is.
 */
public interface UiComponent {

    /** The builder of a plain widget: an entity that holds others (gui/ItemSlotWidget's picker). */
    static ElementBuilder createWidget() {
        return new ElementBuilder();
    }
}
