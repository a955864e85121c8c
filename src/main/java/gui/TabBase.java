package gui;

/**
 * The base of the element tree's elements (the slot, logic and button elements): the component a
 * builder hands on, linked to the builder that made it by register (and kept among the components
 * of the builder's entity, so that an event on the entity finds its element). Like a scene-UI
 * panel, it looks its pieces up by name in the tree it was put in (gui/EquipmentSlots).
 */
public class TabBase extends fgm.PieceRegistry implements Component, UiComponent {

    private ElementBuilder builder;

    public void register(ElementBuilder builder) {
        this.builder = builder;
        builder.getEntity().addComponent(this);
    }

    /** The component of that type of the entity its builder made; null when it has none (or no builder). */
    public <T extends Component> T getComponent(Class<T> type) {
        return builder == null ? null : builder.getEntity().getComponent(type);
    }

    public ElementBuilder getBuilder() {
        return builder;
    }
}
