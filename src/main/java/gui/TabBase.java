package gui;

/**
 * The base of the element tree's elements (the slot, logic and button elements): the component a
 * builder hands on, linked to the builder that made it by register.
 */
public class TabBase implements Component, UiComponent {

    private ElementBuilder builder;

    public void register(ElementBuilder builder) {
        this.builder = builder;
    }

    public ElementBuilder getBuilder() {
        return builder;
    }
}
